/*
 * Runs a voice call over the Chime meeting SDK. createMeeting or joinMeeting fetches meeting and
 * attendee data from CallRepository on an IO coroutine. configureMeeting then runs on the main
 * thread: it builds a DefaultMeetingSession, picks the first audio device, registers this object
 * as both audio-video and realtime observer, and starts audio. The attendee join and leave
 * callbacks look up users through UserRepository, keep the participants LiveData in step, and
 * report each change to the optional CallEventsListener. The context must be set before
 * configureMeeting or playDial runs.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.CallRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class CallViewModel(
    val callRepository: CallRepository,
    val usersRepository: UserRepository
) : ViewModel(), AudioVideoObserver, RealtimeObserver, LifecycleObserver {


    /**
     * Used both to create the dial player and to build the meeting session; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context : Context
    /**
     * Receives the users who just joined or left, together with the full current participant list.
     */
    var listener : CallEventsListener? = null
    /**
     * When true, configureMeeting plays the dial tone, but only if the session lists at least one
     * audio device.
     */
    var isDialPlayable = false
    /**
     * Dial tone player; it is released once more than one participant is present, and on
     * ON_DESTROY, where the reference is also cleared.
     */
    var mp : MediaPlayer? = null
    /**
     * Local mute flag; switchMute flips it whether or not a session exists.
     */
    var muted = false
    var speakerActive = false
    /**
     * Null until configureMeeting runs; every session call goes through safe calls, so earlier
     * mute, speaker or leave calls have no effect on audio.
     */
    var mSession : MeetingSession? = null

    /**
     * The list inside is changed in place and then reassigned, so observers see each change.
     */
    private val _participants = MutableLiveData<MutableList<User>>()
    val participants : LiveData<MutableList<User>>
        get() = _participants

    fun createMeeting(userId : String, participants : MutableList<String>, receiveRoom : String?, receiveUser : String?){
        // The network request runs on an IO coroutine; failures are only logged, so callers get no
        // signal on error.
        Coroutines.io {
            try {
                // The bearer header is built from the stored new-token preference each time a
                // meeting is requested.
                val token = "Bearer " + PreferencesManager().getString("new-token")
                val response = callRepository.createMeeting(token, userId, participants, receiveRoom, receiveUser)
                // Session setup is switched to the main thread, which also lets later callbacks
                // post LiveData values directly.
                Coroutines.main {
                    configureMeeting(response.data.Meeting, response.data.Attendee)
                }
            }catch (e : Exception){
                Log.e("Error creating meeting", e.toString())
            }
        }
    }

    /**
     * Follows the same flow as createMeeting, but the repository joins an existing meeting by its
     * id.
     */
    fun joinMeeting(userId : String, meetingId : String){
        Coroutines.io {
            try {
                val token = "Bearer " + PreferencesManager().getString("new-token")
                val response = callRepository.joinMeeting(token, userId, meetingId)
                Coroutines.main {
                    configureMeeting(response.data.Meeting, response.data.Attendee)
                }
            }catch (e : Exception){
                Log.e("Error joining meeting", e.toString())
            }
        }
    }

    /**
     * Returns the new state; for example, starting unmuted, the first call mutes and returns true.
     */
    fun switchMute() : Boolean{
        if(!muted)
            mSession?.audioVideo?.realtimeLocalMute()
        else
            mSession?.audioVideo?.realtimeLocalUnmute()
        muted = !muted
        return muted
    }

    fun playDial(){
        // Builds a new player from the ringcall raw resource on every call and stores it in mp.
        mp = MediaPlayer.create(context, R.raw.ringcall)
        mp?.start()
    }

    /**
     * Alternates between the built-in speaker and the first listed device; if the wanted device is
     * missing, nothing is chosen but the flag still flips.
     */
    fun switchSpeaker(){
        if(!speakerActive)
            getSpeaker()?.let { mSession?.audioVideo?.chooseAudioDevice(it) }
        else
            getFirstDevice()?.let { mSession?.audioVideo?.chooseAudioDevice(it) }
        speakerActive = !speakerActive
    }

    fun leaveMeeting(){
        try{
            Coroutines.io {
                // Stopping runs on an IO coroutine, so this method returns before audio has
                // stopped.
                mSession?.audioVideo?.stop()
                Log.d("Audio released", "true")
            }
        }catch (e : Exception){
            Log.e("Error stoping session", e.toString())
        }
    }

    /**
     * Scans the device list and returns the first built-in speaker, or null when there is no
     * session or no such device.
     */
    fun getSpeaker(): MediaDevice? {
        val audioDevices = mSession?.audioVideo?.listAudioDevices()
        var speaker: MediaDevice? = null
        if (audioDevices != null) {
            for (device in audioDevices) {
                if (device.type === MediaDeviceType.AUDIO_BUILTIN_SPEAKER) {
                    speaker = device
                    break
                }
            }
        }
        return speaker
    }

    fun getFirstDevice() : MediaDevice?{
        val audioDevices = mSession?.audioVideo?.listAudioDevices()
        // Takes the head of the device list, the same device configureMeeting selects at start.
        return audioDevices?.first()
    }

    fun configureMeeting(meeting : Meeting, attendee : Attendee){
        // Wraps the server's meeting and attendee in the SDK response types that
        // MeetingSessionConfiguration expects.
        val meetingResponse = CreateMeetingResponse(meeting)
        val attendeeResponse = CreateAttendeeResponse(attendee)
        val configuration = MeetingSessionConfiguration(meetingResponse, attendeeResponse)
        val logger = ConsoleLogger(LogLevel.DEBUG)
        mSession = DefaultMeetingSession(
            configuration = configuration,
            logger = logger,
            context = context
        )
        // The first listed device becomes the initial output, which is why switchSpeaker returns
        // to the first device when leaving speaker mode.
        val devices = mSession?.audioVideo?.listAudioDevices()
        if(devices != null && devices.size > 0){
            mSession?.audioVideo?.chooseAudioDevice(devices[0])
            if(isDialPlayable) playDial()
        }
        // Observers are registered before start so that callbacks from the very beginning of the
        // session reach this object.
        mSession?.audioVideo?.addAudioVideoObserver(this)
        mSession?.audioVideo?.addRealtimeObserver(this)
        mSession?.audioVideo?.start()
    }

    /**
     * These session callbacks only log or do nothing, and none of them change the view model's
     * state.
     */
    override fun onAudioSessionCancelledReconnect() {

    }

    override fun onAudioSessionDropped() {
        Log.d("Audio session", "Dropped")
    }

    override fun onAudioSessionStarted(reconnecting: Boolean) {
        Log.d("Audio started, recon", reconnecting.toString())
    }

    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
        Log.d("Audio session", "connecting")
    }

    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        Log.d("Audio session", "Stopped")
    }

    override fun onVideoSessionStartedConnecting() {

    }

    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {

    }

    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {

    }

    override fun onConnectionBecamePoor() {

    }

    override fun onConnectionRecovered() {

    }

    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {

    }

    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {

    }

    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
        Log.d("Joined", attendeeInfo.toString())
        // Attendees are matched to local users by their external user id.
        val usersIds = attendeeInfo.map { it.externalUserId }
        var data = listOf<User>()
        // The lookup runs on IO and the merge on main; the result is kept in the outer variable so
        // the main block can read it.
        Coroutines.ioThenMain({
            data = usersRepository.getUsersIn(usersIds)
        }, {
            // For example, an empty list plus two arriving users gives two; a later single arrival
            // appends one to make three.
            if(_participants.value.isNullOrEmpty())
               _participants.value = data.toMutableList()
            else{
                val previousValue = _participants.value
                previousValue?.addAll(data.toMutableList())
                _participants.value = previousValue
            }
            // Stop the dial tone once someone else is in the call
            if((_participants.value?.size ?:0) > 1)
                mp?.release()
            // The listener is given only the new users, plus the whole list.
            listener?.onUsersJoined(data, _participants.value ?: emptyList())
        })
    }

    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {

    }

    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {

    }

    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
        Log.d("AttendeesInfo", "Left: $attendeeInfo")
        val listOfUsers = attendeeInfo.map { it.externalUserId }
        var users = listOf<User>()
        Coroutines.ioThenMain({
            users = usersRepository.getUsersIn(listOfUsers)
        },{
            // Each leaving attendee's external id is compared with the user _id; removeIf needs
            // API level 24, which is why it sits behind the SDK check.
            for(i in attendeeInfo){
                val recipientId = i.externalUserId
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                    _participants.value?.removeIf { it._id == recipientId }
                    // Reassigning the same list after the in-place removal notifies LiveData
                    // observers.
                    _participants.value = _participants.value
                }
            }
            // Passes the looked-up leaving users and the remaining participant list to the
            // listener.
            listener?.onUsersLeft(users, _participants.value ?: emptyList())
        })
    }

    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {

    }

    /**
     * Runs when the lifecycle this object observes is destroyed, releasing and clearing the dial
     * player.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        mp?.release()
        mp = null
    }
}
