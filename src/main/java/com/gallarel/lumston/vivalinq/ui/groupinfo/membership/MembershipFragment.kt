/*
 * Shows the members of one room as a list. In onCreate the room id is read from the "room"
 * argument, and the view model turns it into a LiveData of users. onViewCreated attaches
 * MembershipListAdapter to the RecyclerView and submits each emitted list to it. The LiveData is
 * kept in a field, so it is fetched once and survives view recreation.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.membership

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MembershipFragment : Fragment(), KodeinAware,
    MembershipListAdapter.Interaction {

    override val kodein by kodein()
    var room : String?  = null
    val factory : MembershipViewModelFactory by instance()
    val viewModel: MembershipViewModel by viewModels { factory }
    var liveData : LiveData<List<User>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument is read only when room was not set beforehand. If it is missing, room and
        // liveData both stay null and the list stays empty.
        if (room == null) {
            room = arguments?.getString("room")
        }

        if (room != null)
            liveData = room?.let { viewModel.getMembership(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  =
        inflater.inflate(R.layout.fragment_membership, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MembershipListAdapter(this)
        val rvList : RecyclerView = requireView().findViewById(R.id.recyclerView)

        rvList.adapter = adapter
        rvList.layoutManager = LinearLayoutManager(rvList.context)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add observers to the same LiveData.
        liveData?.observe(viewLifecycleOwner, Observer { result ->
            Log.d("Members", result.toString())
            adapter.submitList(result)
        })
    }

    override fun onItemSelected(position: Int, item: User) {

    }


}
