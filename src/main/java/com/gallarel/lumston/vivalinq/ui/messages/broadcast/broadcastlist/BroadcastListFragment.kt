/*
 * Shows the saved broadcast lists in a recycler and swaps in an empty-state placeholder when there
 * are none. A tap on a row opens that broadcast, and the floating button goes to creating a new
 * one. The list LiveData is taken from the view model in onCreateView but only observed in
 * onViewCreated, once the view and NavController exist. The view model comes from a
 * Kodein-injected factory and is scoped to this fragment.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.setTintColor

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BroadcastListFragment : Fragment(), KodeinAware, BroadcastListAdapter.Interaction {
    /**
     * Kodein container taken from the surrounding Android context; the factory below is resolved
     * from it lazily on first access.
     */
    override val kodein by kodein()
    val factory : BroadcastListViewModelFactory by instance<BroadcastListViewModelFactory>()
    var viewModel : BroadcastListViewModel? = null
    var livedata: LiveData<List<Broadcast>>? = null
    var broadcastListAdapter: BroadcastListAdapter? = null
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as HomeActivity)
            .setNavAfterChatTitle(resources.getString(R.string.new_broadcastlists_title))
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this,factory).
            get(BroadcastListViewModel::class.java)
        livedata = viewModel?.getBroadcasts()
        return inflater.inflate(R.layout.fragment_broadcast_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        setTintColor(requireView().findViewById(R.id.newBroadcast), R.color.toolbar_color)
        requireView().findViewById<FloatingActionButton>(R.id.newBroadcast).setOnClickListener {
            navController?.navigate(R.id.action_broadcastListFragment_to_newBroadcastFragment)
        }

        broadcastListAdapter = BroadcastListAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply{
            adapter = broadcastListAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed. With
        // zero broadcasts imageEmpty is shown, with three it is hidden, and the adapter receives
        // the list in both cases.
        livedata?.observe(viewLifecycleOwner, Observer {
            if (it.size>0){
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.GONE
            }else{
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.VISIBLE
            }
            broadcastListAdapter?.submitList(it)
        })
    }

    override fun onItemSelected(position: Int, item: Broadcast) {
        val bundle = Bundle()
        bundle.putParcelable("broadcast",item)
        navController?.navigate(R.id.action_broadcastListFragment_to_broadcastFragment, bundle)
    }
}
