/*
 * Shows a chat's formats in three swipeable tabs and forwards a tapped format to the format pager
 * screen. The chat arrives as the "chat" argument in onCreateView. onViewCreated then builds three
 * FormatsFragment pages that share that chat, its _id as room and this fragment as their
 * PrivateFormatsListener, and differ only in status. Pages call back onNavigateToFormat, which
 * packs format and chat ids into a Bundle and navigates with the NavController captured in
 * onViewCreated, so the callback depends on onViewCreated having run first.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsFragment

/**
 * A simple [Fragment] subclass.
 */
class PrivateFormatsFragment : Fragment(),
    PrivateFormatsListener {

    private var viewModel: PrivateFormatsViewModel? = null

    /**
     * Read from arguments in onCreateView; if the "chat" argument is absent it stays null, and
     * every page and navigation bundle then gets a null room.
     */
    var chat: Chat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.chat = arguments?.getParcelable("chat")
        return inflater.inflate(R.layout.private_formats_fragment, container, false)
    }

    /**
     * Set in onViewCreated; until then the safe call in onNavigateToFormat makes a tap do nothing.
     */
    var navController: NavController? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PrivateFormatsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        val bundle = Bundle()
        bundle.putString("room", chat?._id)
        bundle.putParcelable("chat", chat)
        bundle.putInt("status", 0)

        // Page order in this list is the tab order: position 0 has status 1, position 1 has status
        // 0 and position 2 has status 2. The TabLayoutMediator below picks titles by the same
        // positions, so reordering the list means reordering the titles too.
        val pendingPrivateFormatsFragment = FormatsFragment()
        pendingPrivateFormatsFragment.chat = chat
        pendingPrivateFormatsFragment.room = chat?._id
        pendingPrivateFormatsFragment.privateFormatsListener = this
        pendingPrivateFormatsFragment.status = 1

        val newPrivateFormatsFragment = FormatsFragment()
        newPrivateFormatsFragment.chat = chat
        newPrivateFormatsFragment.room = chat?._id
        newPrivateFormatsFragment.privateFormatsListener = this
        newPrivateFormatsFragment.status = 0

        val completePrivateFormatsFragment = FormatsFragment()
        completePrivateFormatsFragment.chat = chat
        completePrivateFormatsFragment.room = chat?._id
        completePrivateFormatsFragment.status = 2
        completePrivateFormatsFragment.privateFormatsListener = this

        val fragments =
            arrayListOf<Fragment>(pendingPrivateFormatsFragment, newPrivateFormatsFragment, completePrivateFormatsFragment)
        // Pages restored by the child fragment manager (tagged "f" and their position) do not keep
        // their fields, so they take those of the new page at the same position.
        fragments.filterIsInstance<FormatsFragment>().forEachIndexed { i, page ->
            (childFragmentManager.findFragmentByTag("f$i") as? FormatsFragment)?.let {
                // Every field, including the listener, is copied, so a restored page calls back
                // into this instance and uses the same status as the new page at index i.
                it.chat = page.chat; it.room = page.room; it.status = page.status; it.privateFormatsListener = this
            }
        }
        // The adapter uses this fragment's lifecycle and child manager, so pages are held and
        // restored inside this fragment rather than the activity.
        val adapter = PrivateFormatsPageAdapter(lifecycle, childFragmentManager, fragments)

        val pager = requireView().findViewById<ViewPager2>(R.id.pager)
        pager.adapter = adapter

        val tableLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.pager)

        // Tabs get their text by position; a position past 2 would get an empty title, which does
        // not happen while the list holds three pages.
        TabLayoutMediator(tableLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "Pendientes"
                1 -> "Nuevos"
                2 -> "Historial"
                else -> ""
            }
        }.attach()
    }

    /**
     * The "format" key carries the Format's _id and "formatId" carries its format field;
     * "roomType" is fixed and "stage" is empty for the destination to read.
     */
    override fun onNavigateToFormat(format: Format) {
        val actionBundle = Bundle()
        actionBundle.putString("format", format._id)
        actionBundle.putString("formatId", format.format)
        actionBundle.putParcelable("chat", chat)
        actionBundle.putString("room", chat?._id)
        actionBundle.putString("roomType", "APP")
        actionBundle.putString("stage", "")
        navController?.navigate(
            R.id.action_privateFormatsFragment_to_formatPagerFragment,
            actionBundle
        )
    }


    companion object {
        /**
         * The returned fragment has no arguments, so chat stays null unless arguments are set
         * before it is shown.
         */
        fun newInstance() = PrivateFormatsFragment()
    }

}
