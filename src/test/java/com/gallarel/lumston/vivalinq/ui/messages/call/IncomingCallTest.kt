/*
 * Follows a voip push from its creation on the backend to the incoming call screen, then answers
 * or declines it. The ring helper posts to the "chime" endpoint as ana and reads luis's push from
 * the backend store. It hands the push to LinqFirebaseService and starts the ringing service from
 * the intent that service queues. It then opens the screen from the notification's full-screen
 * intent. Answering must stop the ringing service and start the in-call screen, which joins the
 * meeting. Declining only stops the ringing and closes the screen.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import android.Manifest
import android.app.KeyguardManager
import android.content.ComponentName
import android.os.Bundle
import android.widget.TextView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.services.callservice.InProgressCallService
import com.gallarel.lumston.vivalinq.services.callservice.IncomingCallService
import com.gallarel.lumston.vivalinq.services.firebase.LinqFirebaseService
import com.google.firebase.messaging.RemoteMessage
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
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

/** A voip push, as the host hands it to LinqFirebaseService, rings and opens the incoming call screen. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    private val flightRoom get() = StandInBackend.seeded.flightRoom.s("_id")!!

    /** Ana calls the flight room; luis's phone gets the push and shows the incoming screen. */
    private fun ring(): ActivityController<IncomingCallActivity> {
        Linq.home("luis")
        // Ana is the caller and the only listed participant, so luis is reached only through the
        // room.
        val ana = Linq.user("ana").s("_id")!!
        val body = JSONObject().put("userId", ana).put("participants", JSONArray().put(ana)).put("receiverRoom", flightRoom)
        // The API base comes from the "linq.api" system property, and the bearer token is the
        // first of the tokens the store issues for ana.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("linq.api") + "chime")
            .header("Authorization", "Bearer " + Linq.backend.store.issueTokens(ana).first)
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute().close()
        // The newest push addressed to luis is the one this call produced.
        val push = Linq.backend.store.pushes.last { it.userId == Linq.user("luis").s("_id") }.body

        // the host's part: the push handed to the messaging service (Firebase started with the app)
        val message = Bundle().apply { push.entrySet().filter { !it.value.isJsonNull }.forEach { putString(it.key, it.value.asString) } }
        // Empties the started-service queue, so the next read returns the service the Firebase
        // handler starts.
        while (shadowOf(Linq.app).nextStartedService != null) Unit
        Robolectric.buildService(LinqFirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(message))

        // The ringing service is built from exactly the intent the push handler queued, and
        // startCommand runs its start logic.
        val ringing = Robolectric.buildService(IncomingCallService::class.java, shadowOf(Linq.app).nextStartedService).create().startCommand(0, 1).get()
        // The keyguard is locked before the screen is built, so the screen starts as it would on a
        // locked phone.
        shadowOf(Linq.app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // The shadow of the full-screen PendingIntent exposes the activity intent it wraps.
        val fullScreen = shadowOf(shadowOf(ringing).lastForegroundNotification.fullScreenIntent).savedIntent
        val screen = Robolectric.buildActivity(IncomingCallActivity::class.java, fullScreen).setup()
        // The room title appears after the "Llamada de " prefix.
        assertEquals("Llamada de VB1234 MEX-CUN", screen.get().findViewById<TextView>(R.id.calling_name).text.toString())
        return screen
    }

    @Test
    fun acceptJoinsTheMeeting() {
        val screen = ring()
        // The newest push recorded by the store is read for its meeting id.
        val meetingId = Linq.backend.store.pushes.last().body.s("meetingId")
        screen.get().findViewById<android.view.View>(R.id.answer_btn).performClick()
        // Answering stops the ringing service before the in-call screen does anything.
        assertEquals(IncomingCallService::class.java.name, shadowOf(Linq.app).nextStoppedService.component?.className)

        // Permissions are granted only now, for the in-call screen, just as the outgoing call test
        // does.
        shadowOf(Linq.app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val call = Robolectric.buildService(InProgressCallService::class.java).create().get()
        shadowOf(Linq.app).setComponentNameAndServiceForBindService(ComponentName(Linq.app, InProgressCallService::class.java), call.binder)
        // The in-call screen is built from the intent the incoming screen started.
        val inCall = Robolectric.buildActivity(InProgressCallActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup()
        // The queued start that carries "data" holds the meeting to join; the bind intent is
        // passed over.
        call.onStartCommand(generateSequence { shadowOf(Linq.app).nextStartedService }.first { it.hasExtra("data") }, 0, 1)
        Linq.idleUntil(what = "joined") { inCall.get().findViewById<TextView>(R.id.count_participants).text.toString() == "Participantes conectados: 1" }
        // Joining posts to the meeting's own join path, which proves the call reuses ana's
        // meeting.
        assertTrue(Linq.backend.store.requests.any { it.name == "POST /chime/join/$meetingId" })
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun declineStopsTheRinging() {
        val screen = ring()
        screen.get().findViewById<android.view.View>(R.id.reject_btn).performClick()
        assertEquals(IncomingCallService::class.java.name, shadowOf(Linq.app).nextStoppedService.component?.className)
        assertTrue(screen.get().isFinishing)
    }
}
