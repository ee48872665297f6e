/*
 * Shows one room's tasks in a list and lets the user open, solve or download a task, or solve
 * several at once. The room must be set before the view is created: onCreateView passes it to the
 * view model and keeps that room's task LiveData, which onViewCreated then observes to fill the
 * adapter and toggle the empty-state image. The adapter calls back through the Interaction
 * methods. Single and batch solving both go through openBottomSheetDialog, which also hands the
 * sheet to HomeActivity.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.databinding.FragmentGroupTasksBinding
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.TasksListener
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.CustomBottomSheetTask
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.TasksListAdapter
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GroupTasksFragment : Fragment() , KodeinAware, TasksListAdapter.Interaction{

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first use, which is in onCreateView.
     */
    val factory: GroupTasksViewModelFactory by instance()

    var viewModel: GroupTasksViewModel? = null
    var tasksListener: TasksListener? = null
    /**
     * Must be set before onCreateView, because the view model asserts it is non-null when fetching
     * tasks.
     */
    var room: String? = null
    /**
     * Read for the stored "_id" so that multipleSelection can tell which tasks belong to the
     * current user.
     */
    var pref : PreferencesManager = PreferencesManager()

    /**
     * Assigned in onCreateView and observed in onViewCreated, so it is null if that order is
     * broken.
     */
    var livedata : LiveData<List<Task>>? = null
    var adapterTasks : TasksListAdapter? = null

    //region init

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentGroupTasksBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_group_tasks, container, false
        ) as FragmentGroupTasksBinding

        viewModel = ViewModelProvider(this, factory).get(GroupTasksViewModel::class.java)
        viewModel?.room = room
        livedata = viewModel?.getTasksByRoom()

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field outlives the view, so a recreated view reuses the same adapter and its
        // selection state.
        if(adapterTasks == null)
            adapterTasks = TasksListAdapter(this)

        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerViewTaskGroup)
        recycler.setLayoutManager(LinearLayoutManager(activity))
        recycler.adapter = adapterTasks

        // Bound to the view lifecycle, so a recreated view does not leave older observers feeding
        // the adapter.
        livedata?.observe(viewLifecycleOwner, object: Observer<List<Task>> {
            override fun onChanged(list: List<Task>) {
                // An empty list shows the empty-state layout, and a non-empty one hides it.
                if(list.isNotEmpty()){
                    val img = requireView().findViewById<LinearLayout>(R.id.imageEmpty)
                    img?.visibility = View.GONE
                }
                else{
                    val img = requireView().findViewById<LinearLayout>(R.id.imageEmpty)
                    img?.visibility = View.VISIBLE
                }
                adapterTasks?.submitList(list)
            }
        })

        requireView().findViewById<Button>(R.id.resolveMany).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Read at click time, so it holds exactly the rows whose isSelected flag is set at
                // that moment.
                var tasks = selectedTasks
                if((tasks != null) && tasks.size > 0)
                    openBottomSheetDialog(null, tasks)

            }
        })
    }

    //endregion

    fun multipleSelection(active: Boolean){
        // Flips the adapter's current mode and redraws every row for it.
        adapterTasks?.multipleSelection = !(adapterTasks?.multipleSelection!!)
        adapterTasks?.notifyDataSetChanged()
        // Unsolved tasks that are unassigned or assigned to the current user
        var task = adapterTasks?.differ?.currentList?.filter {
            // Counts tasks the user could batch-solve: with the mode off none count, and with it
            // on an unsolved task counts if it is unassigned or its responsible equals the stored
            // "_id". For example, an unsolved task assigned to another user never counts.
            when {
                ((it.responsible.isNullOrEmpty()) && (adapterTasks?.multipleSelection!!)) -> { it.solvedBy.isNullOrEmpty()}
                (!adapterTasks?.multipleSelection!!) -> { false }
                (!it.responsible.isNullOrEmpty() && (it.responsible == pref.getString("_id"))) -> { it.solvedBy.isNullOrEmpty()}
                else -> { false }
            }
        }
        // The batch button appears only with the mode on and at least one such task.
        if((task!!.size > 0) && adapterTasks?.multipleSelection!!){
            val button = requireView().findViewById<Button>(R.id.resolveMany)
            button.visibility = View.VISIBLE
        }
        else{
            val button = requireView().findViewById<Button>(R.id.resolveMany)
            button.visibility = View.GONE
        }
    }

    /**
     * Recomputed on each read from the adapter's current list, and null before the adapter exists.
     */
    val selectedTasks : List<Task>?
        get() = adapterTasks?.differ?.currentList?.filter {it.isSelected}

    //region ItemAdapter
    override fun onItemSelected(position: Int, item: Task) {
        tasksListener?.onNavigateToTaskInfo(item._id!!)
    }

    override fun onSolveClicked(item: Task) {
        // Passes the single task with no list, so the sheet receives a one-item list.
        openBottomSheetDialog(item, null)
    }

    override fun onDownloadFile(item: Task) {
        viewModel?.download(this.context!!, item)
    }

    //endregion

    fun openBottomSheetDialog(task: Task?, tasks: List<Task>?) {
        val bottomSheet = CustomBottomSheetTask.newinstance(this.context!!)
        bottomSheet.task = task
        // For example, a batch call with [a, b] gives task = null and tasks = [a, b], while
        // onSolveClicked(t) gives task = t and tasks = [t].
        bottomSheet.tasks = tasks ?: listOf(task!!)
        (activity as HomeActivity).activityResult = bottomSheet
        bottomSheet.show(this.childFragmentManager, "TaskSolve")
    }
}
