/*
 * Shows the current user's tasks for one room in a list and lets the user open a task, solve it,
 * download its file or resolve several at once. onCreateView builds the view model, hands it
 * `room` and keeps its task LiveData. onViewCreated wires the RecyclerView adapter, observes that
 * LiveData to toggle the empty-state view and submit each new list, and hooks up the batch-resolve
 * button. Single and batch solving both go through openBottomSheetDialog, and opening a task's
 * details is handed to tasksListener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.databinding.FragmentMyTasksBinding
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.TasksListener
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.CustomBottomSheetTask
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MyTasksFragment : Fragment(), KodeinAware, TasksListAdapter.Interaction {

    override val kodein by kodein()
    val factory: MyTasksViewModelFactory by instance()
    /**
     * Must be assigned by whoever creates the fragment before onCreateView runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var room: String
    var viewModel: MyTasksViewModel? = null
    var pref = PreferencesManager()
    var livedata: LiveData<List<Task>>? = null
    var adapterTasks : TasksListAdapter? = null
    var navController: NavController? = null;
    var tasksListener: TasksListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentMyTasksBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tasks , container, false)
        viewModel = ViewModelProvider(this, factory).get(MyTasksViewModel::class.java)
        // Set before myTasks is read, because the view model's getter unwraps room with `!!`.
        viewModel?.room = room
        // The myTasks getter asks the repository again on every access, so the LiveData is read
        // once here and observed later in onViewCreated.
        livedata = viewModel?.myTasks
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterTasks = TasksListAdapter(this)
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerViewMyTasks)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapterTasks
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, even
        // if the fragment itself survives.
        livedata?.observe(viewLifecycleOwner, Observer { task ->
            val empty = requireView().findViewById<LinearLayout>(R.id.imageEmpty)
            if (task.isNotEmpty()) {
                empty?.visibility = View.GONE
            } else {
                empty?.visibility = View.VISIBLE
            }
            adapterTasks?.submitList(task)
        })
        requireView().findViewById<Button>(R.id.resolveMany).setOnClickListener {
            var tasks = getSelectedTasks()
            // The sheet opens only when at least one row is selected; the selected tasks go in as
            // the batch, with no single task.
            if(tasks != null && tasks.size > 0) {
                openBottomSheetDialog(null, tasks)
            }
        }
    }

    fun getSelectedTasks(): List<Task>? {
        // Filters the adapter's current list by each task's isSelected flag; the result is null
        // until the adapter exists.
        return adapterTasks?.differ?.currentList?.filter { it.isSelected }
    }


    /**
     * Flips the adapter's selection mode, redraws every row, then shows resolveMany only if the
     * mode is now on and some listed task is unsolved and either unassigned or assigned to the
     * stored "_id". For example, turning the mode on with one unassigned unsolved task shows the
     * button, while turning it off always hides it.
     */
    fun multipleSelection(active: Boolean) {
        adapterTasks?.let {
             // Throws if the adapter's flag is null.
             it.multipleSelection = !it.multipleSelection!!
        }
        adapterTasks?.notifyDataSetChanged()
        // Unsolved tasks that are unassigned or assigned to the current user
        val filteredList = adapterTasks?.differ?.currentList?.filter {
            if (it.responsible.isNullOrEmpty() && adapterTasks?.multipleSelection!!) {
                it.solvedBy.isNullOrEmpty()
            } else {
                if (adapterTasks?.multipleSelection!!) {
                    if (!it.responsible.isNullOrEmpty() && it.responsible == pref.getString("_id")) {
                        it.solvedBy.isNullOrEmpty()
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
        if (filteredList!!.size > 0 && adapterTasks?.multipleSelection!!) {
            requireView().findViewById<Button>(R.id.resolveMany).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.resolveMany).visibility = View.GONE
        }
    }

    fun openBottomSheetDialog(task: Task?, tasks: List<Task>?) {
        val customBottomSheetTask = CustomBottomSheetTask.newinstance(context!!)
        customBottomSheetTask.task = task
        // For a single solve, tasks is null, so the sheet gets a one-element list holding task,
        // which must then be non-null.
        customBottomSheetTask.tasks = tasks ?: listOf(task!!)
        (activity as HomeActivity).activityResult = customBottomSheetTask
        customBottomSheetTask.show(childFragmentManager, "TaskSolve")
    }

    override fun onItemSelected(position: Int, item: Task) {
        // The task must have an _id, and nothing happens if no tasksListener was set.
        tasksListener?.onNavigateToTaskInfo(item._id!!)
    }

    override fun onSolveClicked(item: Task) {
        Log.d("Clicked solve", ":V")
        openBottomSheetDialog(item, null)
    }

    override fun onDownloadFile(item: Task) {
        viewModel?.download(context!!, item)
    }
}
