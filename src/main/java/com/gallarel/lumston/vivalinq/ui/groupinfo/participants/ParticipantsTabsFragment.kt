/*
 * Shows a three-tab ViewPager2 for one chat: all participants, membership, and ground team.
 * onCreate reads the chat from the "chat" argument. onViewCreated builds new page fragments that
 * carry that chat, or its id as the room. It then reassigns the same values to pages restored by
 * childFragmentManager, attaches the adapter, and labels the tabs through TabLayoutMediator.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.groundteam.GroundteamFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipFragment

import kotlinx.android.synthetic.main.fragment_participants_tabs.view.*

class ParticipantsTabsFragment : Fragment()  {
    private var generalChat: Chat? = null
    private var room: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, generalChat stays null, and every page gets a null chat or room.
        this.arguments?.let {
            this.generalChat = it.getParcelable("chat")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return  inflater.inflate(R.layout.fragment_participants_tabs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh list is built each time the view is created; list order sets tab order.
        val viewPagerAdapter = ParticipantsVIewPagerAdapter(lifecycle, this.childFragmentManager, listOf(
            ParticipantsFragment().apply { this.chat = generalChat },
            MembershipFragment().apply { this.room = generalChat?._id },
            GroundteamFragment().apply { this.chat = generalChat }
        ))
        // Pages restored by the child fragment manager do not keep their chat or room.
        childFragmentManager.fragments.forEach {
            (it as? ParticipantsFragment)?.chat = generalChat
            (it as? MembershipFragment)?.room = generalChat?._id
            (it as? GroundteamFragment)?.chat = generalChat
        }
        requireView().viewPager.adapter = viewPagerAdapter
        // The adapter must be set first, because attach throws IllegalStateException when the
        // ViewPager2 has no adapter.
        TabLayoutMediator(requireView().tabs, requireView().viewPager){ tab, position ->
            val allTab = this.resources.getString(R.string.all_tab)
            val membershipTab = this.resources.getString(R.string.membership_tab)
            val landTab = this.resources.getString(R.string.land_tab)
            // Positions match the list order above: 0 is ParticipantsFragment, 1
            // MembershipFragment, 2 GroundteamFragment; the blank label is only for positions past
            // those three.
            tab.text = when(position){
                0 -> allTab
                1 -> membershipTab
                2 -> landTab
                else -> ""
            }
        }.attach()
    }

}
