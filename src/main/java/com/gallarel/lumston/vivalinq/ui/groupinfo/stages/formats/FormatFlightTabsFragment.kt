/*
 * Shows two tabs of FormatsFragment pages for one chat and stage. The first page uses status 3 and
 * is labelled pending; the second uses status 2 and is labelled finished. Arguments are read in
 * onCreateView, and the pages are built and wired in onViewCreated. Each page reports a chosen
 * format back through onNavigateToFormat, which navigates to the format pager with the format,
 * chat and stage.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats.PrivateFormatsListener
import com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats.PrivateFormatsPageAdapter
import com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats.PrivateFormatsViewModel

class FormatFlightTabsFragment : Fragment(),
    PrivateFormatsListener {

    var chat: Chat? = null
    var stage: String? = null
    var navController: NavController? = null
    private var viewModel: PrivateFormatsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        chat = arguments?.getParcelable("chat")
        // A stage set on the fragment before it is shown takes precedence over the "stage"
        // argument.
        if (stage == null) {
            stage = arguments?.getString("stage")
        }

        return inflater.inflate(R.layout.fragment_format_flight_tabs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onNavigateToFormat relies on the NavController found here, so it does nothing if called
        // before the view exists.
        navController = Navigation.findNavController(view)

        // First page: status 3, shown under the pending tab.
        val repository = FormatsFragment(

        )
        repository.chat = chat
        repository.room = chat?._id
        repository.privateFormatsListener = this
        repository.status = 3
        repository.stage = stage
        // Second page: status 2, shown under the finished tab.
        val global = FormatsFragment(

        )
        global.chat = chat
        global.room = chat?._id
        global.status = 2
        global.privateFormatsListener = this
        global.stage = stage

        val fragmentsList = listOf(
            repository,
            global
        )
        // Pages restored by the child fragment manager (tagged "f" and their position) do not keep
        // their fields, so they take those of the new page at the same position.
        fragmentsList.forEachIndexed { i, page ->
            (childFragmentManager.findFragmentByTag("f$i") as? FormatsFragment)?.let {
                // The listener points at this fragment instance, so clicks on restored pages reach
                // the current host.
                it.chat = page.chat; it.room = page.room; it.status = page.status; it.stage = page.stage; it.privateFormatsListener = this
            }
        }

        val pageAdapter = PrivateFormatsPageAdapter(lifecycle, childFragmentManager, fragmentsList)
        val viewPager = this.view!!.findViewById<ViewPager2>(R.id.pager)
        viewPager.adapter = pageAdapter

        // Attaching keeps the tabs and pager in step; any position past 1 would get an empty
        // label.
        TabLayoutMediator(this.view!!.findViewById<TabLayout>(R.id.tabs), this.view!!.findViewById<ViewPager2>(R.id.pager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = when (position) {
                    0 -> resources.getString(R.string.pending)
                    1 -> resources.getString(R.string.finished)
                    else -> ""
                }
            }).attach()
    }

    override fun onNavigateToFormat(format: Format) {
        val args = Bundle()
        args.putString("format", format._id)
        args.putString("formatId", format.format)
        args.putParcelable("chat", chat)
        args.putString("room", chat?._id)
        // roomType is always "APP" here, and stage comes from the format rather than from this
        // fragment's stage.
        args.putString("roomType", "APP")
        args.putString("stage", format.stage)

        navController?.navigate(
            R.id.action_formatFlightTabsFragment_to_formatPagerFragment,
            args
        )
    }
}
