/*
 * Drives the call screen through an outgoing group call and its hang-up, with the call service
 * wired in by hand. The helper empties Robolectric's started-service queue, links the screen's
 * bindService to one service instance, builds the screen, then hands that same instance the start
 * intent the screen queued. Only then does the service receive the call's data. Tests then poll
 * the participant counter, the backend store's meetings and pushes, the AudioManager flags and the
 * foreground notification.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.widget.TextView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.services.callservice.InProgressCallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.StandInBackend
import stubs.backend.s

/** The call screen as HomeActivity's "call group" starts it, with its call service. */
@RunWith(RobolectricTestRunner::class)
class InProgressCallTest {

    /**
     * Re-read on each access from the user lookup, so it returns the "_id" of the user named
     * "luis".
     */
    private val luis get() = Linq.user("luis").s("_id")!!
    private val flightRoom get() = StandInBackend.seeded.flightRoom.s("_id")!!

    /** HomeActivity's intent for a group call; the service the screen starts and binds (as the system would). */
    private fun call(): Pair<ActivityController<InProgressCallActivity>, InProgressCallService> {
        Linq.home("luis")
        // Granted before the screen is built, so the screen finds audio, microphone and camera
        // access already allowed.
        shadowOf(Linq.app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val data = Bundle().apply {
            putString("createdBy", luis); putString("groupId", flightRoom); putString("destinationUserId", null)
            putString("call_type", "outgoing"); putString("username", "VB1234 MEX-CUN")
            putStringArrayList("participants", arrayListOf(luis, Linq.user("ana").s("_id")!!))
        }
        // Pops every service started so far, so the search below only meets intents the call
        // screen queues.
        while (shadowOf(Linq.app).nextStartedService != null) Unit
        val service = serviceFor(null)
        // Any bindService to InProgressCallService now gets this instance's binder, so screen and
        // test share one service; it must precede setup(), which creates the activity.
        shadowOf(Linq.app).setComponentNameAndServiceForBindService(ComponentName(Linq.app, InProgressCallService::class.java), service.binder)
        // The "data" bundle goes in as the extra the screen reads; setup() takes the activity
        // through create, start and resume.
        val screen = Robolectric.buildActivity(InProgressCallActivity::class.java, Intent(Linq.app, InProgressCallActivity::class.java).putExtra("data", data)).setup()
        // the bind is recorded too; the start carries the call's data
        val intent = generateSequence { shadowOf(Linq.app).nextStartedService }.first { it.hasExtra("data") }
        // Robolectric does not run a started service's onStartCommand, so the test delivers the
        // call data to the bound instance itself.
        service.onStartCommand(intent, 0, 1)
        return screen to service
    }

    /**
     * Only onCreate runs here; callers decide whether and with which intent onStartCommand
     * follows.
     */
    private fun serviceFor(intent: Intent?) = Robolectric.buildService(InProgressCallService::class.java, intent).create().get()

    private fun participants(screen: ActivityController<InProgressCallActivity>) =
        screen.get().findViewById<TextView>(R.id.count_participants).text.toString()

    @Test
    fun outgoingCallCreatesTheMeetingAndCountsWhoJoins() {
        val (screen, _) = call()
        // The caller alone makes the count 1; the title comes from the "username" extra.
        Linq.idleUntil(what = "caller in the call") { participants(screen) == "Participantes conectados: 1" }
        assertEquals("VB1234 MEX-CUN", screen.get().findViewById<TextView>(R.id.calling_name).text.toString())
        // The newest stored meeting aimed at the flight room is the one this call created.
        val meeting = Linq.backend.store.all("meetings").last { it.s("receiverRoom") == flightRoom }
        // The other listed participant, ana, gets a push that carries that meeting's id.
        assertTrue(Linq.backend.store.pushes.any { it.userId == Linq.user("ana").s("_id") && it.body.s("meetingId") == meeting.s("_id") })

        // a second session joins the same meeting
        val data = Bundle().apply { putString("meetingId", meeting.s("_id")); putString("createdBy", luis); putString("origin", "remote") }
        // A separate service instance with a "meetingId" and origin "remote", but no call type,
        // joins the existing meeting rather than creating one.
        serviceFor(null).onStartCommand(Intent().putExtra("data", data), 0, 1)
        Linq.idleUntil(what = "second participant") { participants(screen) == "Participantes conectados: 2" }
    }

    @Test
    fun muteSpeakerAndHangUp() {
        val (screen, service) = call()
        // The taps below wait until the view model holds a session.
        Linq.idleUntil(what = "call started") { service.viewModel.mSession != null }
        val audio = Linq.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        screen.get().findViewById<android.view.View>(R.id.mic_option).performClick()
        // Robolectric's AudioManager records the mute flag, so the click's effect on it can be
        // read back directly.
        assertTrue(audio.isMicrophoneMute)
        screen.get().findViewById<android.view.View>(R.id.volume_option).performClick()
        assertTrue(audio.isSpeakerphoneOn)

        // "Colgar" on the call's notification
        shadowOf(service).lastForegroundNotification.actions.first { it.title == "Colgar" }.actionIntent.send()
        Linq.idleUntil(what = "screen closed") { screen.get().isFinishing }
        // The hang-up stops the call service, and Robolectric records that stop in its
        // stopped-service queue.
        assertEquals(InProgressCallService::class.java.name, shadowOf(Linq.app).nextStoppedService.component?.className)
    }
}
