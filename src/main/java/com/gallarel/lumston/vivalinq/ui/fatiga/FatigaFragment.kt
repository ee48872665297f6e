/*
 * Lists Fatiga formats from a FatigaViewModel supplied by Kodein and opens the chosen one in a
 * format pager. When the view is created, the fragment registers itself as the view model's remote
 * listener and starts a remote fetch. It also calls deleteFormats on an IO coroutine and observes
 * the local formats LiveData, passing each emitted list to the adapter. Both remote callbacks only
 * hide the sync label. Tapping an item navigates with a bundle that names the item and sets the
 * room type.
 */
package com.gallarel.lumston.vivalinq.ui.fatiga

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.network.reponses.SurveyData
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.hide
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class FatigaFragment : Fragment(), KodeinAware, FatigaListAdapter.Interaction, FatigaRemoteListener {

    override val kodein by kodein()
    val viewModel: FatigaViewModel by instance()
    var formatsAdapter : FatigaListAdapter ?= null
    var navController: NavController ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).setNavFatiga("Fatiga")
        // Needs the host activity to be HomeActivity so that the navigation header can be set to
        // Fatiga.
        return inflater.inflate(R.layout.fragment_fatiga, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Set before getFormatsRemote so that the fetch's callbacks reach this fragment.
        viewModel.listener = this
        viewModel.getFormatsRemote()

        formatsAdapter = FatigaListAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = formatsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        Coroutines.io{
            viewModel.deleteFormats()
        }

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment itself lives on.
        viewModel.getFormats().observe(viewLifecycleOwner, Observer {
            formatsAdapter?.submitList(it)
        })

    }

    override fun onItemSelected(position: Int, item: Format) {
        Log.d("Clicked to item", item._id.toString())
        val bundle = Bundle()
        // "format" carries the item's _id, while "formatId" carries its format field.
        bundle.putString("format", item._id)
        bundle.putString("formatId",item.format)
        bundle.putString("roomType", "Fatiga")
        navController?.navigate(R.id.action_fatigaFragment_to_formatPagerFragment2,bundle)

    }

    /**
     * Error and success both hide the sync label. Nothing happens if the view is already gone.
     */
    override fun onError(error: String) {
        view?.findViewById<LinearLayout>(R.id.sync_label)?.hide()
    }

    /**
     * Starting a fetch changes nothing on screen; the sync label stays as the layout shows it.
     */
    override fun onStarted() {

    }

    override fun onSuccess(result: SurveyData) {
        view?.findViewById<LinearLayout>(R.id.sync_label)?.hide()
    }
}
