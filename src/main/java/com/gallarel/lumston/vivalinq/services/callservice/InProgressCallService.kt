/*
 * Runs an ongoing call as a foreground service. onStartCommand points CallViewModel back at this
 * service as its context and event listener, and sets up the proximity sensor and wake lock. It
 * then posts the call notification and joins or creates a meeting from the "data" bundle. Bound
 * clients reach the instance through InProgressCallBinder and control the call via methods that
 * delegate to the view model. Proximity readings toggle a screen-off wake lock, the hang-up action
 * ends in HangoutCallBroadcast stopping this service, and onDestroy leaves the meeting and frees
 * the sensor and lock.
 */
package com.gallarel.lumston.vivalinq.services.callservice

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.ui.messages.call.CallEventsListener
import com.gallarel.lumston.vivalinq.ui.messages.call.CallViewModel
import com.gallarel.lumston.vivalinq.ui.messages.call.InProgressCallActivity
import com.gallarel.lumston.vivalinq.util.NotificationsUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.toast

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class InProgressCallService : Service(), KodeinAware, CallEventsListener, SensorEventListener {

    override val kodein by kodein()
    val viewModel: CallViewModel by instance()
    val binder = InProgressCallBinder()
    /**
     * Released in onUsersJoined once the call holds more than one user.
     */
    var mp: MediaPlayer? = null
    val CHANNEL_ID_INPROGRESS = "inprogresscall"
    /**
     * These sensor and power fields stay null until onStartCommand fills them.
     */
    private var mSensorManager: SensorManager? = null
    private var mProximity: Sensor? = null
    private var mPowerManager: PowerManager? = null
    private var wl: PowerManager.WakeLock? = null


    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Set first, so the view model's call events come back to this service through
        // CallEventsListener.
        viewModel.apply {
            context = this@InProgressCallService
            listener = this@InProgressCallService
        }
        mSensorManager = this.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mPowerManager = this.getSystemService(POWER_SERVICE) as PowerManager?
        mProximity = mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        // While held, this lock type turns the screen off, as when the phone is held against the
        // ear.
        wl = mPowerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "CallWakeLock:callInProgress")
        // Registered only after wl exists, since onSensorChanged dereferences wl on every reading.
        mSensorManager?.registerListener(this,mProximity,SensorManager.SENSOR_DELAY_NORMAL)

        val bundle = intent?.getBundleExtra("data")
        val meetingId = bundle?.getString("meetingId")
        val authorId = bundle?.getString("createdBy")
        val participants= bundle?.getStringArrayList("participants")
        val username =  bundle?.getString("username")
        val origin= bundle?.getString("origin")
        val destinationId = bundle?.getString("destinationUserId")
        val groupId = bundle?.getString("groupId")

        Log.d("Service inprogresscall", bundle.toString())

        // A null origin also counts as not remote, so the dial tone is enabled then too.
        if(origin!="remote")
            viewModel.isDialPlayable = true

        // The "action_call" extra is what HangoutCallBroadcast checks before stopping this
        // service.
        val hangoutIntent = Intent(this, HangoutCallBroadcast::class.java).apply {
            putExtra("action_call","action_hangout")
            putExtra("data", bundle)
            action = "HANGOUT_CALL"
        }
        // FLAG_CANCEL_CURRENT cancels any earlier matching pending intent with this request code,
        // so the action carries the current bundle.
        val hangoutPendingIntent = PendingIntent.getBroadcast(applicationContext,1202,hangoutIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        val destinationIntent = Intent(applicationContext, InProgressCallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The activity opened from the notification finds calling set to true in its data bundle.
        bundle?.putBoolean("calling",true)
        destinationIntent.putExtra("data",bundle)

        val currentPendingIntent = PendingIntent.getActivity(this,313,destinationIntent,PendingIntent.FLAG_UPDATE_CURRENT)

        NotificationsUtil.createChannel(this,CHANNEL_ID_INPROGRESS,"calling","")

        val notification = NotificationCompat.Builder(this@InProgressCallService,CHANNEL_ID_INPROGRESS).apply {
            setContentText(username.toString())
            setContentTitle("Llamada en curso")
            setSmallIcon(R.drawable.ic_call_green)
            priority = NotificationCompat.PRIORITY_HIGH
            setCategory(NotificationCompat.CATEGORY_CALL)
            setContentIntent(currentPendingIntent)
            addAction(R.drawable.ic_call_end_red, "Colgar", hangoutPendingIntent)
            setAutoCancel(true)
            setChannelId(CHANNEL_ID_INPROGRESS)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }.build()
        // Promotes the service to the foreground with this notification; tapping it opens
        // InProgressCallActivity, and its action sends the hang-up broadcast.
        startForeground(122,notification)



        // Both ids present means an existing meeting is joined, as this user (its own _id).
        // Otherwise a new one is created, and the bundle must hold createdBy and participants.
        if(meetingId!=null && authorId!=null)
            viewModel.joinMeeting(PreferencesManager().getString("_id"),meetingId)
        else{
            viewModel.createMeeting(authorId!!,participants!!,groupId,destinationId)
        }
        // The system does not recreate the service after killing it, so the call is not rejoined
        // without a new start.
        return Service.START_NOT_STICKY
    }

    /**
     * Leaves the meeting before the view model's own cleanup; the isHeld check skips releasing a
     * lock the proximity callback already let go.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.leaveMeeting()
        viewModel.onDestroy()
        mSensorManager?.unregisterListener(this)
        if (wl?.isHeld == true) {
            wl?.release()
        }
        stopForeground(true)
    }

    /**
     * Bound clients call these through InProgressCallBinder; each forwards to the shared
     * CallViewModel.
     */
    fun getParticipants(): LiveData<MutableList<User>>{
       return viewModel.participants
    }

    fun muteVoice():Boolean{
        return viewModel.switchMute()
    }
    fun switchSpeaker(){
        viewModel.switchSpeaker()
    }

    /**
     * Stopping the service leads to onDestroy, which leaves the meeting.
     */
    fun finishService(){
        stopSelf()
    }

    /**
     * Returns the service instance itself, so a client bound in the same process calls its methods
     * directly.
     */
    inner class InProgressCallBinder : Binder() {
        fun getService(): InProgressCallService {
            return this@InProgressCallService
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onCallFinished() {
    }

    /**
     * Only the first departed user's name is shown.
     */
    override fun onUsersLeft(usersDisconnected: List<User>, totalUsers: List<User>) {
       if(!usersDisconnected.isNullOrEmpty()){
          toast(this,"users left ${usersDisconnected[0].name}")
       }
    }

    override fun onUsersJoined(newUsers: List<User>, totalUsers: List<User>) {
        if(!newUsers.isNullOrEmpty()){
            toast(this,"users joined ${newUsers[0].name}")
        }
        // With someone besides this user in the call, the player in mp is released.
        if(totalUsers.size>1){
            mp?.apply {
                release()
            }
        }
    }

    // Holds the wake lock while the proximity sensor reports something close, releases it otherwise
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val distance = sensorEvent?.values?.get(0)
        if (distance != null && distance < 0.3) {
            if(!wl!!.isHeld){
                // The timeout is 10*60*1000 = 600,000 ms, so the lock lapses after ten minutes
                // even without a far reading.
                wl!!.acquire(10*60*1000L)
            }
        } else {
            if(wl!!.isHeld){
                wl!!.release()
            }
        }
    }

}
