/*
 * Hosts the incidents page and the delays page of a chat as two tabs of a ViewPager2, with the
 * chat read from the "chat" argument. onViewCreated builds both pages and gives them the chat,
 * with this fragment as their IncidentDelayListener. The tab titles, the task menu toggle, the
 * floating button and multi-select all branch on page position 0 (incidents) or any other position
 * (delays). Navigation goes through the NavController found in onViewCreated. The host activity
 * must be a HomeActivity, which receives the title and the task menu switches.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.IncidentsFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.TaskMenuListener
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.setTintColor

class IncidentsDelaysFragment : Fragment(),IncidentDelayListener,TaskMenuListener{

    //region Properties
    var navController: NavController? = null
    var chat: Chat? = null
    /**
     * Holds the page list across view recreation while this instance lives, so the adapter keeps
     * being given the first pair built.
     */
    var fragments: List<Fragment>? = null
    //endregion

    //region Utility methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The chat stays null if the argument is absent, and it is passed on unchanged to the
        // pages and the new-item bundle.
        chat = arguments?.getParcelable<Chat>("chat")

        (activity as HomeActivity).setNavTasksTitle(resources.getString(R.string.incidences_delays_title),this)

        return inflater.inflate(R.layout.fragment_incidents_delays, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val incidentsFragment = IncidentsFragment()
        incidentsFragment.chat = chat
        incidentsFragment.incidentDelayListener = this

        val delaysFragment = DelaysFragment()
        delaysFragment.chat = chat
        delaysFragment.incidentDelayListener = this
        // Pages restored by the child fragment manager do not keep their chat and listener.
        childFragmentManager.fragments.forEach {
            (it as? IncidentsFragment)?.let { page -> page.chat = chat; page.incidentDelayListener = this }
            (it as? DelaysFragment)?.let { page -> page.chat = chat; page.incidentDelayListener = this }
        }

        // When the list already exists, the pair just built is dropped, and the cached pages keep
        // the chat they were given earlier.
        if (fragments == null) {
            fragments = listOf(incidentsFragment,delaysFragment)
        }
        val adapter = IncidentsDelayPageAdapter(lifecycle,childFragmentManager, fragments!!)

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        // The multi-select menu shows on the incidents page only.
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if(position==0){
                    (activity as HomeActivity).switchTaskMenu(true)
                }else{
                    (activity as HomeActivity).switchTaskMenu(false)
                }
            }
        })
        // Position 1 is titled with delays_tab and every other position with incidences_tab. For
        // example, position 0 gets incidences_tab.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabs),
            requireView().findViewById<ViewPager2>(R.id.viewPager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                var string: String = resources.getString(R.string.incidences_tab)
                if (position==1) {
                    string = resources.getString(R.string.delays_tab)
                }

                tab.text = string
            }).attach()

        // Must be set before the button or the listener callbacks run; until then the safe calls
        // make navigation do nothing.
        navController = Navigation.findNavController(view)

        val preferencesManager = PreferencesManager()

        // The stored theme is read but the button is always tinted green
        preferencesManager.getNumber("theme",R.style.AppTheme)
        requireView().findViewById<FloatingActionButton>(R.id.btn_new_incident).setTintColor(R.color.green)

        requireView().findViewById<FloatingActionButton>(R.id.btn_new_incident).setOnClickListener {
            navigateToNewIncident()
        }
    }


    /**
     * Chooses the destination from the visible page: page 0 goes to the new-incident screen and
     * any other page to the new-delay screen. Both receive the chat under the same "chat" key that
     * onCreateView reads.
     */
    fun navigateToNewIncident() {

        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        val action = if(viewPager.currentItem==0){
            R.id.action_incidentsDelaysFragment_to_newIncidentFragment
        }else{
            R.id.action_incidentsDelaysFragment_to_newDelayFragment
        }

        val bundle = Bundle()
        bundle.putParcelable("chat",chat)
        navController?.navigate(action, bundle)
    }

    override fun navigateToIncidentInfo(incident: String) {
        val bundle = Bundle()
        bundle.putString("_id",incident)
        // The detail screen receives the incident string under the "_id" key.
        navController?.navigate(R.id.action_incidentsDelaysFragment_to_incidentInfoFragment, bundle)
    }

    override fun navigateToDelayInfo(incident: String) {

    }

    /**
     * Multi-select acts only on the incidents page, and on other pages the call does nothing.
     */
    override fun onMultipleSelection() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        val position = viewPager.currentItem

        val adapter = viewPager.adapter as IncidentsDelayPageAdapter
        if(position == 0){
            // FragmentStateAdapter tags the pages it adds as "f" plus the item id, and the default
            // item id equals the position, so page 0 is "f0". The lookup returns the live page,
            // possibly a restored one, and falls back to the list entry when no fragment has that
            // tag.
            val fragment = ((childFragmentManager.findFragmentByTag("f" + adapter.getItemId(position))
                ?: adapter.getFragment(position)) as IncidentsFragment)
            fragment.multipleSelection(true)
        }

    }

    //endregion
}
