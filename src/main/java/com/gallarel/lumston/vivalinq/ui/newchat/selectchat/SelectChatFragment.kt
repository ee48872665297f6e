/*
 * Shows a paged list of users to start a one-to-one chat, with a search box and a button that
 * leads to a group-chat screen. The fragment registers itself as the view model's listener, then
 * requests pages of users keyed by the id of the last user loaded. Each page comes back through
 * onUsersLoaded, is appended to mutableUsersList and is resubmitted to the adapter. Tapping a user
 * starts a chat: a progress dialog shows from onStarted until onSuccess opens the chat screen or a
 * failure callback dismisses it. While search text is present, the adapter shows name matches and
 * scrolling loads no pages.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.selectchat

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsListAdapter
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.EndlessRecyclerViewScrollListener
import com.gallarel.lumston.vivalinq.util.toast
import kotlinx.android.synthetic.main.fragment_select_chat.*
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SelectChatFragment : Fragment(), KodeinAware, ParticipantsListAdapter.Interaction,
    FinishNewChatListener, SelectChatListener {

    var pd: ProgressDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        liveDataUsers = viewModel.getUsers()
        // These are set before onViewCreated makes the first page request, so results and
        // chat-creation callbacks reach this fragment.
        viewModel.finishNewChatListener = this
        viewModel.listener = this
        (activity as HomeActivity).setNavAfterChatTitle("Nuevo chat")
        return inflater.inflate(R.layout.fragment_select_chat, container, false)
    }

    override val kodein: Kodein by kodein()
    val factory: SelectChatViewModelFactory by instance()
    val viewModel: SelectChatViewModel by viewModels { factory }

    var usersAdapter: ParticipantsListAdapter? = null
    var liveDataUsers: LiveData<List<User>>? = null
    var navController: NavController? = null
    /**
     * Set when the scroll listener asks for a page and cleared in onUsersLoaded, so repeated idle
     * events at the bottom do not request the same page again.
     */
    var loading = false

    var isSearching: Boolean = false

    var mutableUsersList = mutableListOf<User>()
    var filteredList: List<User>? = null
    var list: List<User>? = null
    /**
     * Cursor for paging: the id of the last loaded user, and 0 before the first page.
     */
    var last = 0
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        pd = ProgressDialog(context)

        usersAdapter = ParticipantsListAdapter(this)
        usersAdapter?.setEnabledOptions(false)
        val mlayout = LinearLayoutManager(context)
        recyclerView.apply {
            adapter = usersAdapter
            layoutManager = mlayout
        }

        viewModel.getUsersSinceSync(last)

        scrollListener = object : EndlessRecyclerViewScrollListener(mlayout) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                viewModel.getUsersSinceSync(last)
            }
        }

        // Loads the next page once the last item is fully visible and scrolling has stopped
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Until a page has arrived there is no bottom item to compare against.
                if(list == null || list!!.size == 0) return

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemPos = mlayout.findLastCompletelyVisibleItemPosition()
                    // With 20 users loaded, this fires only when position 19 is fully visible, no
                    // page is pending and no search is active.
                    if (visibleItemPos == list?.size?.minus(1) && !loading && !isSearching){
                        loading = true
                        viewModel.getUsersSinceSync(last)
                    }
                }
            }
        })

        new_group_btn.setOnClickListener {
            navController?.navigate(R.id.action_selectChatFragment_to_newChatFragment)
        }

        search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The name lookup runs on the IO dispatcher, and adapter updates are posted back
                // to the main thread.
                Coroutines.io {
                    if (s.isNullOrEmpty()) {
                        isSearching = false
                        Coroutines.main {
                            // Clearing the box restores the paged list, submitted as a copy.
                            list?.let {
                                usersAdapter?.submitList(it.toList())
                            }
                        }
                    } else {
                        isSearching = true
                        // The text is wrapped in % on both sides and lowercased, so typing Ana
                        // queries "%ana%".
                        val notLoaded = viewModel.getUsersByNameExcept("%$s%".toLowerCase())
                        Coroutines.main {
                            usersAdapter?.submitList(notLoaded)
                        }
                    }
                }
            }
        })
    }

    override fun onItemSelected(position: Int, item: User) {
        viewModel.startOneToOne(item)
    }

    /**
     * The created chat is passed to the chat screen under the "chat" key.
     */
    override fun onSuccess(chat: Chat) {
        pd?.cancel()
        val bundle = bundleOf("chat" to chat)
        navController?.navigate(R.id.action_selectChatFragment_to_chatFragment, bundle)
    }

    override fun onFailure(error: Int) {
        pd?.cancel()
    }

    override fun onStarted() {
        pd?.setMessage(resources.getString(R.string.wait))
        pd?.setTitle(resources.getString(R.string.creating))
        pd?.show()
    }

    /**
     * Appends the page and resubmits a fresh copy, so the adapter always gets a new list instance.
     */
    override fun onUsersLoaded(users: List<User>) {
        mutableUsersList.addAll(users)
        list = mutableUsersList
        // A page with ids 21 to 40 moves the cursor to 40 for the next request.
        last = mutableUsersList.last().id!!
        usersAdapter?.submitList(mutableUsersList.toList())
        loading = false
    }

    override fun makeAdmin(item: User) {
    }

    override fun deleteParticipant(item: User) {
    }

    override fun onSuccess() {
    }

    /**
     * String errors are shown as a toast after the dialog closes, while Int errors only close it.
     */
    override fun onFailure(error: String) {
        pd?.cancel()
        context?.toast(error)
    }

    override fun onDownloadImage(position: Int, item: User) {
    }
}
