/*
 * Drives the home screen as the user in prefs, with ana creating a task for the seeded flight room
 * in the backend store and emitting it over her own socket, the way the app does. The
 * notifications screen must then list "Nueva tarea". Tapping that row opens task info with the
 * task's id, and after going back, a long press on the first row must empty the list.
 */
package com.gallarel.lumston.vivalinq.ui.notifications

import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.github.nkzawa.socketio.client.IO
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/** A task another member makes reaches the app over the socket and leaves a notification. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun taskEventLeavesNotificationThatOpensTheTaskAndLongPressDeletes() {
        val home = Linq.home()
        val store = Linq.backend.store
        val me = Linq.prefs.getString("_id")!!
        // The chat service starts before ana emits, so the app is listening when the task event
        // arrives.
        Linq.chatService()

        // ana makes a task for the flight room and her app emits it, as NewTaskViewModel does
        val ana = Linq.user("ana").get("_id").asString
        val room = StandInBackend.seeded.flightRoom.get("_id").asString
        // The task is stored first so that its _id exists for the TASK message's taskId and for
        // the payload.
        val task = store.put("tasks", stubs.backend.obj("room" to room, "name" to "Subir agua", "taskDate" to "2026-12-17T13:30:00.000Z", "assignedTo" to me, "createdBy" to ana, "done" to false))
        val message = store.addMessage(room, ana, "Subir agua", null, "TASK", stubs.backend.obj("taskId" to task.get("_id").asString))
        // The payload is the task's JSON plus the message in its outgoing form, with assignedTo
        // replaced by an object that holds only this user's _id.
        val payload = JSONObject(task.toString()).put("message", JSONObject(store.messageOut(message).toString()))
            .put("assignedTo", JSONObject().put("_id", me))
        // forceNew gives ana a separate connection to the address in the linq.socket system
        // property, so it does not share the app's connection.
        val anaSocket = IO.socket(System.getProperty("linq.socket"), IO.Options().apply { forceNew = true }).connect()
        anaSocket.emit("join", JSONObject().put("userId", ana).put("rooms", JSONArray().put(room)))
        anaSocket.emit("task", payload)

        home.view(R.id.notifications).performClick()
        Linq.idleUntil(what = "notifications screen") { home.view(R.id.recyclerViewNotif) != null }
        val list = home.view(R.id.recyclerViewNotif) as RecyclerView
        // The row shows up only once the socket event reaches the app, so the test polls for a
        // title of Nueva tarea.
        Linq.idleUntil(what = "notification") { Linq.rows(list).any { it.findViewById<TextView>(R.id.notification_title).text == "Nueva tarea" } }
        anaSocket.disconnect()

        Linq.rows(list).first().performClick()
        // The controller of the nav host container tells which destination the tap opened.
        val nav = Navigation.findNavController(home.get(), R.id.nav_host_fragment_container)
        Linq.idleUntil(what = "task info") { nav.currentDestination?.id == R.id.taskInfoFragment }
        // The tap must pass the task's _id as the taskId argument.
        assertEquals(task.get("_id").asString, nav.currentBackStackEntry!!.arguments!!.getString("taskId"))

        nav.popBackStack()
        Linq.idleUntil(what = "back to the list") { home.view(R.id.recyclerViewNotif) != null }
        // The list is looked up again after popping back, since the earlier RecyclerView may
        // belong to a view that has been replaced.
        val again = home.view(R.id.recyclerViewNotif) as RecyclerView
        Linq.idleUntil(what = "listed again") { Linq.rows(again).isNotEmpty() }
        Linq.rows(again).first().performLongClick()
        // The list becomes empty only if the long press removed the row and no other notification
        // remained.
        Linq.idleUntil(what = "deleted") { Linq.rows(again).isEmpty() }
    }
}
