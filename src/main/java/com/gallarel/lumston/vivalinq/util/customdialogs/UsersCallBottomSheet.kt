/*
 * Lists users in a bottom sheet and reports the tapped one through optionsListener. newinstance
 * stores the list in a companion field shared by all instances. onViewCreated then builds a
 * participants adapter with options turned off and submits that list. Of the adapter's interaction
 * callbacks, only item selection is acted on.
 */
package com.gallarel.lumston.vivalinq.util.customdialogs

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsListAdapter
import com.gallarel.lumston.vivalinq.ui.messages.call.bottomsheet.UsersCallListener

class UsersCallBottomSheet(
    val res: Int = R.layout.generic_recyclerview
) : BottomSheetDialogFragment(), ParticipantsListAdapter.Interaction {

    var optionsListener: UsersCallListener? = null
    var usersAdapter: ParticipantsListAdapter? = null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.generic_recyclerview, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt each time the view is created, replacing any earlier one held in
        // usersAdapter.
        usersAdapter = ParticipantsListAdapter(this)
        usersAdapter?.setEnabledOptions(false)
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.adapter = usersAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        Log.d("users to adapter:", users?.size.toString())
        // users is read from the companion, as newinstance set it; a sheet restored after the
        // process ended has none and shows an empty list.
        usersAdapter?.submitList(users.orEmpty())
    }

    override fun deleteParticipant(item: User) {
        // NO SE USA EN ESTE CONTEXTO
    }

    override fun onItemSelected(position: Int, item: User) {
        // Passes the user first and the adapter position second, the reverse of this callback's
        // order.
        optionsListener?.userSelected(item, position)
    }

    /**
     * Styles the sheet's dialog with BottomSheetDialogTheme instead of the default theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDownloadImage(position: Int, item: User) {
        // NO SE USA EN ESTE CONTEXTO
    }

    override fun makeAdmin(item: User) {
        // NO SE USA EN ESTE CONTEXTO
    }

    companion object {
        /**
         * Static, so each newinstance call replaces the list that every sheet reads when its view
         * is next created.
         */
        var users: List<User>? = null
        fun newinstance(res:Int, list: List<User>): UsersCallBottomSheet{
            Log.d("users:", list.size.toString())
            users = list
            return UsersCallBottomSheet(res)
        }
    }
}
