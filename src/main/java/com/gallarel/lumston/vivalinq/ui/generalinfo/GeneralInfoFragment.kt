package com.gallarel.lumston.vivalinq.ui.generalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.generalinfo.info.InfoFragment
import com.gallarel.lumston.vivalinq.ui.generalinfo.seatingmap.SeatingMapFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity

/**
 * Hosts the "Info" and seating map pages in a ViewPager and sets the nav title. It can only be
 * attached to a HomeActivity, or the cast in onCreateView throws.
 */
class GeneralInfoFragment : Fragment() {

    var chat: Chat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Stays null when the fragment was created without arguments or without a "chat" entry.
        chat = this.arguments?.getParcelable("chat")

        (activity as HomeActivity).setNavAfterChatTitle("Info general")
        return inflater.inflate(R.layout.fragment_general_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New page instances are built on every view creation. childFragmentManager ties them to
        // this fragment's lifetime.
        val fragment1: Fragment = InfoFragment().apply { room = chat?._id }
        val fragment2: Fragment = SeatingMapFragment().apply { room = chat?._id }
        // Pages restored by the child fragment manager do not keep their room, so set it again.
        childFragmentManager.fragments.forEach {
            (it as? InfoFragment)?.room = chat?._id
            (it as? SeatingMapFragment)?.room = chat?._id
        }
        // adding the fragments to a list
        val fragments: List<Fragment> = listOf(fragment1, fragment2)

        // Creating an adapter that takes two things: fragment manager and the fragment list
        val adapter =
                GeneralInfoPageAdapter(childFragmentManager, fragments)

        // Getting the viewPager from its id
        val pager = requireView().findViewById<ViewPager>(R.id.viewPager)

        // Sets the adapter onto the viewPager
        pager.adapter = adapter
    }



}
