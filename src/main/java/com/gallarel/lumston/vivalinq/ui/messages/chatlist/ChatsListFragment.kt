/*
 * Shows the user's chats in a RecyclerView, filters them by title as the search field changes, and
 * hands taps, image downloads and deletions on to navigation or the ChatListViewModel.
 * onCreateView builds the binding, view model and chat LiveData once. onViewCreated then builds
 * the adapter and registers the observer, which relies on that LiveData already existing. The
 * observer keeps the latest full list in list for the search watcher to filter, and it stays
 * registered until onDestroy.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.databinding.FragmentChatsListBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ChatsListFragment : Fragment(), KodeinAware, ChatListAdapter.Interaction, ChatListAdapter.ChatInteractionOptions{

    override val kodein by kodein()

    /**
     * Resolved lazily by Kodein through the kodein property; first used when onCreateView builds
     * the view model.
     */
    val factory : ChatListViewModelFactory by instance()

    var binding : FragmentChatsListBinding? = null

    var viewModel : ChatListViewModel? = null

    var livedata : LiveData<List<Chat>>? = null

    var chatsAdapter : ChatListAdapter? = null

    /**
     * Latest unfiltered list from the observer; the search filters this, and an empty query puts
     * it back in the adapter.
     */
    var list : List<Chat>? = null

    var pref = PreferencesManager()

    var navController : NavController? = null

    var filteredList : List<Chat>? = null

    /**
     * Shows the imageEmpty layout only for an empty emission, e.g. 0 chats gives VISIBLE and 3
     * gives GONE, then pushes the whole list to the adapter.
     */
    var observer = Observer<List<Chat>> {
        Log.d("Chats", "${it}")
        list = it
        if (it.isNotEmpty()){
            view?.findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.GONE
        }
        else view?.findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.VISIBLE
        if (list != null){
            chatsAdapter?.submitList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context?.let { PreferencesManager.instance(it) }
        (activity as HomeActivity).setNavActionBarTitle("Chats")
        // the binding is kept across view recreations, so it is only built once
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_chats_list, container, false)
            viewModel = ViewModelProvider(this,factory).get(ChatListViewModel::class.java)
            // user is assigned before getChats is called on the next line.
            viewModel?.user = pref.getString("_id")
            livedata = viewModel?.getChats()
            binding?.viewModel = viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // A null adapter means initRecyclerView has not run yet for this fragment instance; when
        // the view is created again, the reused binding still holds the adapter and the search
        // watcher.
        val firstView = chatsAdapter == null
        if (firstView){
            initRecyclerView()
        }

        // The search field is reused with the binding, so its watcher is added only once.
        if (firstView) requireView().findViewById<EditText>(R.id.search_et).addTextChangedListener(object:
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { //each time the user hits a key the search is refreshed
                if (!s.isNullOrEmpty()) {                                              //if there are characters, the filteredList is filled according to the given conditions
                    // Case-insensitive substring match on title, and a chat with a null title
                    // never matches, e.g. typing "ma" keeps "Team Marketing" but drops "Sales".
                    filteredList = list?.filter { it.title?.lowercase()?.contains(s.toString().lowercase(Locale.getDefault())) ?: false }
                    chatsAdapter?.submitList(filteredList ?: emptyList())
                } else             //if no characters in edittext, re-fill the recyclerview using the full list
                    if (list != null)
                        chatsAdapter?.submitList(list!!)
            }

        })
    }

    /**
     * Creates the adapter with this fragment as both its item and option callback, then attaches
     * the observer with observeForever, so it keeps running regardless of the view lifecycle until
     * onDestroy removes it; livedata must already be set by onCreateView or the !! throws.
     */
    fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        chatsAdapter =
            ChatListAdapter(
                this,
                this
            )
        recyclerView.adapter = chatsAdapter
        // Removing first keeps this observer from being registered twice.
        if (livedata!!.hasObservers()){
            livedata?.removeObserver(observer)
        }
        livedata?.observeForever(observer)
    }

    override fun onItemSelected(position: Int, item: Chat) {
        println("Clicked on $position with title ${item.title}")
        // The chat is passed under the key "chat", and the bottom navigation is hidden before
        // leaving this screen.
        val bundle = bundleOf(Pair("chat",item))
        (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        navController?.navigate(R.id.action_chatsListFragment_to_chatFragment, bundle)
    }

    override fun onDownloadImage(item: Chat) {
        // context!! throws if the fragment is not attached when the callback fires.
        viewModel?.download(context!!,item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the forever observer; livedata!! throws if onCreateView never ran.
        if (livedata!!.hasObservers()){
            livedata?.removeObserver(observer)
        }
    }

    override fun onDeleteChat(chat: Chat) {
        // Nothing is submitted to the adapter here, so the list changes only if the LiveData emits
        // again.
        Coroutines.io {
            viewModel?.deleteChat(chat)
        }
    }

}
