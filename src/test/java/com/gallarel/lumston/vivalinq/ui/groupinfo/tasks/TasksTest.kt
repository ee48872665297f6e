package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.hasText
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Seed
import stubs.backend.StandInBackend
import stubs.backend.obj
import stubs.backend.arr
import stubs.backend.s
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the lists
class TasksTest {

    /**
     * A getter, so each use reads Linq.backend.store again rather than keeping the store that
     * existed when the test object was built.
     */
    private val store get() = Linq.backend.store
    /**
     * The seeded flight room's id; the !! fails the test if the seeded room has no _id.
     */
    private val flight get() = StandInBackend.seeded.flightRoom.s("_id")!!
    private fun id(user: String) = Linq.user(user).s("_id")!!

    /** A task of the flight room for luis, stored on the backend before the sync. */
    private fun task(name: String, image: Boolean = false) = store.put("tasks", obj("room" to flight, "name" to name,
        "taskDate" to "2026-12-17T13:00:00.000Z", "responsible" to id("luis"), "assignedTo" to id("luis"), "createdBy" to id("ana"), "done" to false,
        "createdAt" to "2026-12-17T07:00:00.000", "filesIds" to arr(listOfNotNull(if (image) store.addFile(flight, "bodega.png", "image/png", Seed.png(), id("ana")).s("_id") else null))
    ).apply { get("filesIds").asJsonArray.firstOrNull()?.let { add("file", it) } })

    /** Home, group info of the flight room, its tasks; the page shown. */
    private fun openTasks() = Linq.home("luis").also { home ->
        Linq.chatService()
        // Opens group info of the flight room by its seeded title; the tasks entry is only
        // clickable once that screen is up.
        Linq.groupInfo(home, StandInBackend.seeded.flightRoom.s("title")!!)
        home.get().findViewById<View>(R.id.tasks_chat).performClick()
        // Waits on the nav destination rather than the view, because the tasks fragment's view may
        // not exist yet when the click returns.
        Linq.idleUntil(what = "tasks") { Linq.nav(home).currentDestination?.id == R.id.tasksFragment }
    }

    /** The tasks, then the new task form. */
    private fun openNewTask() = openTasks().also { home ->
        page(home).findViewById<View>(R.id.btn_new_task).performClick()
        // Only after this wait can the form be taken from shown() and cast to NewTaskFragment.
        Linq.idleUntil(what = "new task") { Linq.nav(home).currentDestination?.id == R.id.newTaskFragment }
    }

    /**
     * The view of the fragment Linq's shown() reports; !! fails when no fragment is shown, and
     * requireView throws if its view is not created.
     */
    private fun page(home: ActivityController<HomeActivity>) = home.get().shown()!!.requireView()

    /**
     * Only the RecyclerView's attached children are searched (0 until childCount), so a row that
     * is not yet bound, or not laid out, gives null. The class's tall-screen qualifier keeps every
     * row on screen. Null also comes back when the pager holds no list with id rv yet, such as a
     * tab page that has not been created.
     */
    private fun row(root: View, rv: Int, text: String): View? = root.findViewById<ViewPager2>(R.id.viewPager).let { pager ->
        pager.findViewById<RecyclerView?>(rv)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(text) } } }

    /** A synced task shows in my tasks and in group tasks; its info shows it with its image. */
    @Test
    fun tasksOfTheRoom() {
        // With image = true the store gets a PNG file for the flight room, and its id goes into
        // filesIds and is copied to "file".
        task("Cargar agua", image = true)
        val home = openTasks()
        val root = page(home)
        // luis is both responsible and assignee, so the task shows in my tasks, the list on the
        // first tab.
        Linq.idleUntil(what = "my task row") { row(root, R.id.recyclerViewMyTasks, "Cargar agua") != null }
        // Tab index 1 holds the group tasks list; the !! fails if the layout has fewer than two
        // tabs.
        root.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        Linq.idleUntil(what = "group task row") { row(root, R.id.recyclerViewTaskGroup, "Cargar agua") != null }
        row(root, R.id.recyclerViewTaskGroup, "Cargar agua")!!.performClick()
        Linq.idleUntil(what = "task info") { Linq.nav(home).currentDestination?.id == R.id.taskInfoFragment }
        // The title and the visible image container are checked in one wait, so the test passes
        // only when both hold at the same poll.
        Linq.idleUntil(what = "task info with its image") {
            home.get().shown()!!.view?.let { it.hasText("Cargar agua") && it.findViewById<View>(R.id.imagesContainer).visibility == View.VISIBLE } == true }
    }

    /** Solving a task with a comment updates the backend, the local task, and emits task-done. */
    @Test
    fun markTaskDone() {
        // t keeps the stored task so its _id can be matched in the event body, on the backend and
        // locally.
        val t = task("Revisar llantas")
        val home = openTasks()
        val root = page(home)
        Linq.idleUntil(what = "my task row") { row(root, R.id.recyclerViewMyTasks, "Revisar llantas") != null }
        row(root, R.id.recyclerViewMyTasks, "Revisar llantas")!!.findViewById<View>(R.id.btnSolve).performClick()
        // The solve sheet is looked for two fragment levels down: the children of each child of
        // the shown fragment. It is waited for because fragment transactions are not committed at
        // once.
        Linq.idleUntil { home.get().shown()!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it.tag == "TaskSolve" } }
        val sheet = home.get().shown()!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it.tag == "TaskSolve" } as DialogFragment
        // The done option and the comment must be set before send, since the asserts below expect
        // both on the backend.
        sheet.requireView().findViewById<View>(R.id.radio_done).performClick()
        sheet.requireView().findViewById<EditText>(R.id.commentary).setText("Presión correcta")
        sheet.requireView().findViewById<View>(R.id.btnSend).performClick()
        Linq.idleUntil(what = "task-done") { store.events.any { it.name == "task-done" && it.body.toString().contains(t.s("_id")!!) } }
        assertEquals("Presión correcta", store.get("tasks", t.s("_id"))!!.s("comments"))
        assertEquals(true, store.get("tasks", t.s("_id"))!!.get("done").asBoolean)
        val tasks: TaskLRepository = Linq.app.kodein.direct.instance()
        // The local task is polled on its own, because the store can be updated before the local
        // copy is written.
        Linq.idleUntil(what = "local task done") { runBlocking { tasks.getTaskSync(t.s("_id")!!).done } == true }
    }

    /** A new task with an assignee and an image reaches the backend and shows in the list and the chat. */
    @Test
    fun newTask() {
        val home = openNewTask()
        val form = home.get().shown()!! as NewTaskFragment
        val v = form.requireView()
        v.findViewById<EditText>(R.id.title).setText("Limpiar cabina")
        // The month is zero-based as in DatePickerDialog, so (2026, 11, 18) is 18 December 2026;
        // the listener is called directly rather than through a dialog.
        form.onDateSet(null, 2026, 11, 18)
        form.onTimeSet(null, 9, 30)
        val assigned = v.findViewById<AutoCompleteTextView>(R.id.assigned)
        // Parsed as (count ?: 0) > 0, since the Elvis operator binds tighter than the comparison;
        // a null adapter counts as empty.
        Linq.idleUntil(what = "members") { assigned.adapter?.count ?: 0 > 0 }
        // The index of the "Ana López" entry; first throws if the members list lacks it.
        val ana = (0 until assigned.adapter.count).first { assigned.adapter.getItem(it) == "Ana López" }
        // The item click is sent straight to the listener, with position ana and id 0, and a new
        // ListView over the same adapter as the parent.
        assigned.onItemClickListener.onItemClick(android.widget.ListView(form.requireContext()).apply { adapter = assigned.adapter }, null, ana, 0)
        v.findViewById<View>(R.id.layout_select_image).performClick()
        val image = File(Linq.app.cacheDir, "cabina.png").apply { writeBytes(Seed.png()) }
        val pick = shadowOf(home.get()).nextStartedActivityForResult
        // The pick intent started by the image click is answered with RESULT_OK and the file Uri
        // of a PNG written to the cache just before.
        shadowOf(home.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // onDone is what sends the form here; from now on the test waits on the store, not on the
        // UI.
        home.get().onDone()
        Linq.idleUntil(what = "task on the backend") { store.all("tasks").any { it.s("name") == "Limpiar cabina" } }
        val sent = store.all("tasks").first { it.s("name") == "Limpiar cabina" }
        assertEquals(id("ana"), sent.s("assignedTo"))
        // s("file") is non-null only if the picked image was uploaded and linked to the task.
        assertTrue(sent.s("file") != null)
        Linq.idleUntil(what = "task event") { store.events.any { it.name == "task" && it.body.toString().contains(sent.s("_id")!!) } }
        Linq.idleUntil(what = "back to tasks") { Linq.nav(home).currentDestination?.id == R.id.tasksFragment }
        page(home).findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        Linq.idleUntil(what = "new task row") { row(page(home), R.id.recyclerViewTaskGroup, "Limpiar cabina") != null }
        // Two back presses leave the tasks screen; the wait checks that the chat is current and
        // that its view shows the new task's title.
        home.get().onBackPressed(); home.get().onBackPressed()
        Linq.idleUntil(what = "task in the chat") { Linq.nav(home).currentDestination?.id == R.id.chatFragment && home.get().shown()!!.view?.hasText("Limpiar cabina") == true }
    }

    /** Recreated, the restored date picker fills the form and the restored tasks screen opens again; two picked images both go with the task. */
    @Test
    fun newTaskWithARestoredDatePickerAndTwoImages() {
        val home = openNewTask()
        page(home).findViewById<View>(R.id.date).performClick()
        Linq.idleUntil(what = "date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // Recreated while the date picker is open; the wait checks that the picker comes back and
        // is showing, not just the last dialog recorded.
        home.recreate()
        Linq.idleUntil(what = "date picker restored") { ShadowDialog.getLatestDialog().let { it is DatePickerDialog && it.isShowing } }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 20) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The date (2026, 11, 20) set on the picker shows in the form as "2026-12-20", with the
        // zero-based month 11 written as 12.
        Linq.idleUntil(what = "the date in the form") { home.get().shown()?.view?.findViewById<EditText>(R.id.date)?.text?.toString() == "2026-12-20" }
        // Fetched again after the recreate, since the form shown now is a new fragment instance.
        val form = home.get().shown()!! as NewTaskFragment
        form.requireView().findViewById<EditText>(R.id.title).setText("Revisar galera")
        form.onTimeSet(null, 10, 0)
        form.requireView().findViewById<View>(R.id.layout_select_image).performClick()
        Linq.pickImages(home, "galera1.png", "galera2.png")
        home.get().onDone()
        Linq.idleUntil(what = "task on the backend") { store.all("tasks").any { it.s("name") == "Revisar galera" } }
        // Both picked images must end up in filesIds: 2 ids for "galera1.png" and "galera2.png".
        assertEquals(2, store.all("tasks").first { it.s("name") == "Revisar galera" }.getAsJsonArray("filesIds").size())
        // Also waits for the view, so the restored tasks screen is not only the destination but
        // laid out.
        Linq.idleUntil(what = "back to the restored tasks") { Linq.nav(home).currentDestination?.id == R.id.tasksFragment && home.get().shown()?.view != null }
    }
}
