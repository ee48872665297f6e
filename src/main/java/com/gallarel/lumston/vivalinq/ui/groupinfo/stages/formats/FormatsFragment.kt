/*
 * Shows a list of formats, chosen either by stage and room or by room and status, and sends a
 * tapped format to a pager screen or to a listener. The three lifecycle steps run in order.
 * onCreate copies stage, room, roomType, chat and status from the arguments. onCreateView gives
 * them to FormatsViewModel and picks which LiveData to watch. onViewCreated attaches the adapter
 * and observes that LiveData.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.databinding.FragmentFormatsBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats.PrivateFormatsListener
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class FormatsFragment : Fragment(),
        KodeinAware,
        FormatListAdapter.Interaction {
    override val kodein by closestKodein()

    var viewModel: FormatsViewModel? = null
    val factory: FormatsViewModelFactory by instance()
    var room: String? = null
    var stage: String? = null
    var roomType: String? = null
    var formatAdapter: FormatListAdapter? = null

    var chat: Chat? = null
    var status: Int? = null

    var livedata: LiveData<List<Format>>? = null

    //Navigation
    var navController: NavController? = null

    var privateFormatsListener: PrivateFormatsListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each field is read from the arguments only while it is still null, so a value assigned
        // before onCreate takes the place of the argument.
        if (stage == null) {
            stage = arguments?.getString("stage")
        }
        if (room == null) {
            room = arguments?.getString("room")
        }
        if (roomType == null) {
            roomType = arguments?.getString("roomType")
        }
        if (chat == null) {
            chat = arguments?.getParcelable<Chat>("chat")
        }

        // Bundle.getInt gives 0 for a missing key, so status stays null only when there are no
        // arguments at all. With arguments but no status it becomes 0, and the room-and-status
        // query is used.
        if (status == null) {
            status = arguments?.getInt("status")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.formats_title))

        val binding: FragmentFormatsBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_formats,
                container,
                false
        )

        // The ViewModel is scoped to this fragment. Its stage, room and status are set before any
        // of its getters run, because those getters dereference them.
        viewModel = ViewModelProvider(this, factory).get(FormatsViewModel::class.java)

        viewModel?.stage = stage
        viewModel?.room = room
        viewModel?.status = status

        // With a stage and no status, load the formats of that stage
        if ((stage != null) && (stage == null || status == null)) {
            // Each read of a ViewModel property starts a new repository query, so the chosen
            // LiveData is kept here and observed once.
            livedata = viewModel?.formats
        } else { // otherwise filter by room and status
            livedata = viewModel?.formatsByRoomAndStatus
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav controller is needed only for the stage branch of onItemSelected.
        if (stage != null) {
            navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment_container)
        }

        formatAdapter = FormatListAdapter(this)
        val formatRV: RecyclerView = requireView().findViewById(R.id.recyclerViewFormats)
        formatRV.apply {
            adapter = formatAdapter
            layoutManager = LinearLayoutManager(formatRV.context)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // each emitted list replaces the adapter's list.
        livedata?.observe(viewLifecycleOwner, Observer { list ->
            Log.d("Formats", list.toString())
            formatAdapter?.let {
                it.submitList(list)
            }
        })
    }

    /**
     * Returns false as soon as any listed format with idx below level has status under 2, and true
     * otherwise, including when there is no adapter or list. For level 3, an item with idx 1 and
     * status 1 gives false, while items with idx 3 are ignored. A null idx or status throws.
     */
    fun validateFinishedLevelFormats(level: Int): Boolean {
        //Check if formats in previous level are already completed
        formatAdapter?.differ?.currentList?.forEach {
            if (it.idx!! < level) {
                if (it.status!! < 2) return false
            }
        }

        return true
    }

    override fun onItemSelected(position: Int, item: Format) {
        // With no stage the listener handles the tap. Otherwise the item's _id and format, along
        // with chat, room, roomType and stage, go to the global format pager action.
        if (stage == null) {
            privateFormatsListener?.onNavigateToFormat(item)
        } else {
            val bundle = Bundle()
            bundle.putString("format", item._id)
            bundle.putString("formatId", item.format)
            bundle.putParcelable("chat", chat)
            bundle.putString("room", room)
            bundle.putString("roomType", roomType)
            bundle.putString("stage", stage)
            navController?.navigate(R.id.action_global_formatPagerFragment, bundle)
        }
    }
}
