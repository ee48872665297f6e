/*
 * Shows a chat's tasks in a two-tab pager, with my tasks at position 0 and group tasks at position
 * 1. onCreateView reads the chat argument and builds both pages bound to the chat's _id, with this
 * fragment as their listener. It also rebinds any pages the child fragment manager restored.
 * onViewCreated then hands the page list to TasksPageAdapter and links the pager to the tabs.
 * Pages call back here to open a task, and the activity's task menu calls onMultipleSelection,
 * which forwards to whichever page is showing.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks.GroupTasksFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.MyTasksFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.TaskMenuListener
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.setTintColor
import kotlinx.android.synthetic.main.fragment_tasks.*
import kotlinx.android.synthetic.main.fragment_tasks.view.*

class TasksFragment : Fragment(), TasksListener, TaskMenuListener {

    var navController: NavController? = null
    var pref: PreferencesManager? = null
    var chat: Chat? = null
    var fragments: List<Fragment>? = null
    var adapter: TasksPageAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity as HomeActivity).setNavTasksTitle(resources.getString(R.string.tasks_title), this)

        pref = PreferencesManager()
        // The chat must arrive under the key "chat" with a non-null _id; otherwise the !! on each
        // page's room throws.
        chat = arguments?.getParcelable("chat")
        val myTasksFragment = MyTasksFragment().apply {
            tasksListener = this@TasksFragment
            room = chat?._id!!
        }
        val groupTasksFragment = GroupTasksFragment().apply {
            tasksListener = this@TasksFragment
            room = chat?._id!!
        }
        // Pages restored by the child fragment manager do not keep their room or listener.
        childFragmentManager.fragments.forEach {
            (it as? MyTasksFragment)?.apply { tasksListener = this@TasksFragment; room = chat?._id!! }
            (it as? GroupTasksFragment)?.apply { tasksListener = this@TasksFragment; room = chat?._id!! }
        }

        // Page fragments are kept across view recreation
        if (fragments == null) {
            // On later calls the pair built above is dropped and the first pair stays in use, so
            // the adapter keeps getting the original instances.
            fragments = listOf(
                myTasksFragment,
                groupTasksFragment
            )
        }
        return inflater.inflate(R.layout.fragment_tasks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // fragments is set in onCreateView, which runs before this, so the !! holds here.
        adapter = TasksPageAdapter(lifecycle, childFragmentManager, fragments!!)

        requireView().viewPager.adapter = adapter
        TabLayoutMediator(requireView().tabs, requireView().viewPager, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Labels follow the list order: position 1 is group tasks, and any other position
                // is my tasks.
                tab.text = if (position == 1) resources.getString(R.string.group_tasks_tab) else resources.getString(R.string.my_tasks_tab)
            }
        }).attach()

        btn_new_task.setTintColor(R.color.green)
        btn_new_task.setOnClickListener { navigateToNewTask() }

        (activity as HomeActivity).setNavTasksTitle(resources.getString(R.string.tasks_title), this)
    }

    fun navigateToNewTask(){
        val bundle = Bundle().apply{
            putParcelable("chat", chat)
        }
        // Passes the chat under "chat", the same key onCreateView reads.
        navController?.navigate(R.id.action_tasksFragment_to_newTaskFragment, bundle)
    }

    override fun onNavigateToTaskInfo(task: String) {
        val bundle = Bundle().apply{
            putString("_id", task)
        }
        // Opens the task info screen with the task id under "_id".
        navController?.navigate(R.id.action_tasksFragment_to_taskInfoFragment, bundle)
    }

    override fun onMultipleSelection() {
        // Prefers the page the pager actually attached, which FragmentStateAdapter tags "f" plus
        // the item id (for example "f1" on the group tab), and falls back to the list entry when
        // no such tag is found.
        val page = childFragmentManager.findFragmentByTag("f" + adapter?.getItemId(requireView().viewPager.currentItem))
            ?: adapter?.getItem(requireView().viewPager.currentItem)
        // The casts rely on position 0 holding MyTasksFragment and position 1 holding
        // GroupTasksFragment, as in the page list.
        if(requireView().viewPager.currentItem == 0) (page as MyTasksFragment).multipleSelection(true)
        else (page as GroupTasksFragment).multipleSelection(true)
    }

}
