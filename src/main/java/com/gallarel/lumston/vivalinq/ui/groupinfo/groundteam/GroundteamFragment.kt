/*
 * Shows the users of a chat's ground team in a vertical RecyclerView. onCreateView picks the chat
 * and fetches the ground-team LiveData from the membership view model. onViewCreated then connects
 * a MembershipListAdapter to the list and pushes each emitted list into it. The LiveData must be
 * fetched in onCreateView before onViewCreated can observe it.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.groundteam

import android.os.Bundle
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
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipListAdapter
import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GroundteamFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    val factory: MembershipViewModelFactory by instance()
    val viewModel: MembershipViewModel by viewModels { factory }
    var chat: Chat? = null
    var liveData: LiveData<List<User>>? =null

    companion object {
        fun newInstance() = GroundteamFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A chat assigned directly on the instance takes priority, and the "chat" argument is read
        // only as a fallback.
        if(this.chat==null){
            this.chat = arguments?.getParcelable<Chat>("chat")
        }
        // Requires a chat, either assigned or passed as the "chat" argument, or the !! throws
        // before any view is inflated.
        liveData = viewModel.getGroundteam(chat?._id!!)
        return inflater.inflate(R.layout.groundteam_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val groundteamAdapter = MembershipListAdapter()

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = groundteamAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Each
        // emission replaces the whole adapter list through submitList.
        liveData?.observe(viewLifecycleOwner, Observer {
            groundteamAdapter.submitList(it)
        })
    }
}
