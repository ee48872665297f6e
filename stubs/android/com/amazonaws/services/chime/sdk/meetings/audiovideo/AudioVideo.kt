// Stand-in for the Amazon Chime SDK's audio-video part (com.amazonaws.services.chime.sdk.meetings.
// audiovideo), which is not served: the facade's members CallViewModel calls and the observer
// callbacks it overrides. A device/media host in this process: start() reports the audio session
// started and the attendees present (this one included) and tells the meeting's other sessions that
// this one joined; stop() tells them it left. Mute and the chosen output are kept in the AudioManager
// (microphone mute, speakerphone); mute changes are reported to every session of the meeting.
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import android.content.Context
import android.media.AudioManager
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import java.util.concurrent.CopyOnWriteArrayList

data class AttendeeInfo(val externalUserId: String)

class VolumeUpdate

class SignalUpdate

interface AudioVideoObserver {
    fun onAudioSessionStartedConnecting(reconnecting: Boolean)
    fun onAudioSessionStarted(reconnecting: Boolean)
    fun onAudioSessionDropped()
    fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus)
    fun onAudioSessionCancelledReconnect()
    fun onConnectionRecovered()
    fun onConnectionBecamePoor()
    fun onVideoSessionStartedConnecting()
    fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus)
    fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus)
}

class AudioVideoFacade(
    configuration: MeetingSessionConfiguration,
    private val logger: ConsoleLogger,
    context: Context
) {
    private val meetingId = configuration.createMeetingResponse.meeting.MeetingId
    private val self = AttendeeInfo(configuration.createAttendeeResponse.attendee.ExternalUserId)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioVideoObservers = CopyOnWriteArrayList<AudioVideoObserver>()
    private val realtimeObservers = CopyOnWriteArrayList<RealtimeObserver>()
    private var started = false

    /** The phone's built-in outputs: the earpiece first, then the loudspeaker. */
    fun listAudioDevices(): List<MediaDevice> = listOf(
        MediaDevice("Auricular", MediaDeviceType.AUDIO_HANDSET),
        MediaDevice("Altavoz", MediaDeviceType.AUDIO_BUILTIN_SPEAKER)
    )

    fun chooseAudioDevice(mediaDevice: MediaDevice) {
        audioManager.isSpeakerphoneOn = mediaDevice.type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER
        logger.debug("AudioVideo", "$meetingId: output ${mediaDevice.label}")
    }

    fun realtimeLocalMute(): Boolean = setMuted(true)

    fun realtimeLocalUnmute(): Boolean = setMuted(false)

    fun addAudioVideoObserver(observer: AudioVideoObserver) {
        audioVideoObservers.add(observer)
    }

    fun addRealtimeObserver(observer: RealtimeObserver) {
        realtimeObservers.add(observer)
    }

    fun start() {
        if (started) return
        started = true
        audioVideoObservers.forEach { it.onAudioSessionStartedConnecting(false) }
        audioVideoObservers.forEach { it.onAudioSessionStarted(false) }
        val others = Host.join(meetingId, this)
        val present = (listOf(self) + others.map { it.self }).toTypedArray()
        realtimeObservers.forEach { it.onAttendeesJoined(present) }
        others.forEach { other -> other.realtimeObservers.forEach { it.onAttendeesJoined(arrayOf(self)) } }
        logger.debug("AudioVideo", "$meetingId: ${self.externalUserId} joined, ${present.size} present")
    }

    fun stop() {
        if (!started) return
        started = false
        Host.leave(meetingId, this).forEach { other ->
            other.realtimeObservers.forEach { it.onAttendeesLeft(arrayOf(self)) }
        }
        audioVideoObservers.forEach { it.onAudioSessionStopped(MeetingSessionStatus()) }
        logger.debug("AudioVideo", "$meetingId: ${self.externalUserId} left")
    }

    private fun setMuted(mute: Boolean): Boolean {
        audioManager.isMicrophoneMute = mute
        if (started) {
            val info = arrayOf(self)
            Host.sessions(meetingId).forEach { session ->
                session.realtimeObservers.forEach {
                    if (mute) it.onAttendeesMuted(info) else it.onAttendeesUnmuted(info)
                }
            }
        }
        return true
    }

    /** The meetings of this process: the started sessions of each meeting id. */
    private object Host {
        private val meetings = HashMap<String, MutableList<AudioVideoFacade>>()

        /** Adds the session and answers the ones that were already there. */
        @Synchronized
        fun join(meetingId: String, session: AudioVideoFacade): List<AudioVideoFacade> {
            val sessions = meetings.getOrPut(meetingId) { mutableListOf() }
            val before = sessions.toList()
            sessions.add(session)
            return before
        }

        /** Removes the session and answers the ones that stay. */
        @Synchronized
        fun leave(meetingId: String, session: AudioVideoFacade): List<AudioVideoFacade> {
            val sessions = meetings[meetingId] ?: return emptyList()
            sessions.remove(session)
            if (sessions.isEmpty()) meetings.remove(meetingId)
            return sessions.toList()
        }

        @Synchronized
        fun sessions(meetingId: String): List<AudioVideoFacade> = meetings[meetingId]?.toList() ?: emptyList()
    }
}
