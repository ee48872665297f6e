/*
 * Runs an incoming-call foreground service. Each start command restarts a 15-second timer, looks
 * up the room named by "groupId" in the intent's "data" bundle to add its title, starts the
 * default ringtone and posts a high-priority call notification with accept, reject and full-screen
 * actions. Accept and reject are broadcasts to IncomingCallBroadcast that carry the same bundle
 * and differ only in their action and "action_call" extra. When the timer finishes it sends a
 * local "close" broadcast and stops the service, and onDestroy cancels the timer and releases the
 * player. The fields cdt and mp carry this state from one start command to the next.
 */
package com.gallarel.lumston.vivalinq.services.callservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.messages.call.IncomingCallActivity
import com.gallarel.lumston.vivalinq.ui.messages.call.IncomingInprogressCallViewModel
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class IncomingCallService : Service(), KodeinAware {

    /**
     * The container comes from the application context; repo and viewModel are resolved lazily
     * from it on first access.
     */
    override val kodein:Kodein by kodein()

    val repo: RoomsLRepository by instance()
    val viewModel: IncomingInprogressCallViewModel by instance()


    /**
     * Holds the running timer so that a later start command or onDestroy can cancel it.
     */
    var cdt: CountDownTimer? = null

    /**
     * The service is only started, never bound, so it hands out no binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Used by both createChannel overloads and by the builder, so the notification always lands on
     * this channel.
     */
    val CHANNEL_ID = "VoipChannel"
    val CHANNEL_NAME = "Voip Channel"

    /**
     * One ringtone player per service; launchNotification stops and releases it before creating
     * the next, so repeated start commands do not overlap ringtones.
     */
    var mp : MediaPlayer? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {



        // Fires once after 15 s (15000 ms, ticking every 1000 ms). Each start command makes a new
        // timer and replaces cdt, cancelling the one before; onDestroy cancels it too.
        var timer = object: CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //Cada segundo
            }

            override fun onFinish() {
                //INTENTO SALIR A LA FUERZA
                val intent = Intent("com.gallarel.lumston.action.close")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                // stopSelf without a start id stops the service whatever commands are pending,
                // which leads to onDestroy.
                this@IncomingCallService.stopSelf()
            }
        }
        cdt?.cancel()
        cdt = timer
        cdt?.start()

        // Logs "null" when the intent or its bundle is missing.
        Log.d("data INCOMINGCALL", intent?.getBundleExtra("data").toString())

        var data: Bundle? = null

        // data stays null unless the intent has extras, and every later step then skips the room
        // lookup and the call notification.
        if (intent != null && intent.getExtras() != null) {
            data = intent.getBundleExtra("data")
        }



        // The room lookup is local and short: it runs on the IO dispatcher while onStartCommand
        // waits, so the foreground notification below carries the room's title and still goes up
        // within onStartCommand, as a foreground service must.
        runBlocking(Dispatchers.IO) {
            val groupId = data?.getString("groupId", "")
            // Without a "data" bundle there is no room to look up.
            val chat: Room? = groupId?.let { repo.getRoomNullable(it) }
            // The room title is written under both keys, and "username" later becomes the
            // notification's text; an unknown room stores null under both. The bundle is changed
            // in place, so the intents built next carry these values.
            data?.putString("title", chat?.title)
            data?.putString("username", chat?.title )
        }
        launchNotification(data)




        // With START_STICKY the system may recreate the service after killing it and call this
        // again with a null intent.
        return START_STICKY
    }


    fun launchNotification(data: Bundle?) {
        try {
            val receiverIntent = Intent(applicationContext, IncomingCallBroadcast::class.java)
            receiverIntent.putExtra("action_call", "receive_call")
            receiverIntent.putExtra("data", data)
            // The distinct actions and request codes 1200 and 1201 keep the two broadcasts as
            // separate PendingIntents, and FLAG_UPDATE_CURRENT puts the latest bundle into one
            // left from an earlier call.
            receiverIntent.action = "RECEIVE_CALL"

            val receiverIntent2 = Intent(applicationContext, IncomingCallBroadcast::class.java)
            receiverIntent2.putExtra("action_call", "cancel_call")
            receiverIntent2.putExtra("data", data)
            receiverIntent2.action = "CANCELL_CALL"

            var receiverPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                1200,
                receiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            var receiverPendingIntent2 = PendingIntent.getBroadcast(
                applicationContext,
                1201,
                receiverIntent2,
                PendingIntent.FLAG_UPDATE_CURRENT
            )



            val resultIntent = Intent(this, IncomingCallActivity::class.java)
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            resultIntent.putExtra("data", data)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending activity intent across
            // calls and replaces its extras with this call's data.
            val pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The high-importance channel is registered again on every call, before the builder
            // refers to its id.
            createChannel(applicationContext, CHANNEL_ID, "messages","")

            var notification : Notification? = null
            var soundUri: Uri? = null
            var builder : NotificationCompat.Builder? = null
            val username = data?.getString("username")
            val ringtone =  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);




            // The old player is stopped and released before it is replaced, so its resources are
            // freed.
            this.mp?.stop()
            this.mp?.release()
            // MediaPlayer.create returns null when it cannot prepare the URI, and the safe call
            // then skips start.
            this.mp = MediaPlayer.create(applicationContext, ringtone);
            this.mp?.start();


            if (data != null) {
                val packageName: String = applicationContext.packageName
                soundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.vivalinqring)
                // High priority together with the full-screen intent lets the system open
                // IncomingCallActivity directly, for example on a locked screen, rather than only
                // showing a heads-up.
                builder =
                    NotificationCompat.Builder(this, CHANNEL_ID)
                        .setContentText(username)
                        .setContentTitle("Llamada entrante")
                        .setSmallIcon(R.drawable.ic_call_green)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory("call")
                        .addAction(R.drawable.ic_call_green, "Aceptar", receiverPendingIntent)
                        .addAction(R.drawable.ic_call_end_red, "Rechazar", receiverPendingIntent2)
                        .setAutoCancel(true)

                        .setSound(ringtone, AudioManager.STREAM_ALARM).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setFullScreenIntent(pendingIntent, true)
            }

            notification = builder?.build()

            // Any exception while building or posting is swallowed by the empty catch below; the
            // timer started in onStartCommand still stops the service after 15 s.
            startForeground(120, notification)

        } catch (e: Exception) {

        }


    }

    private fun launchActivity(data: Bundle?) {
        val intent = Intent(this, IncomingCallActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears any task already holding the activity before
        // IncomingCallActivity starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("data", data)
        startActivity(intent)
    }

    /**
     * Cancelling first keeps a pending onFinish from sending the close broadcast after the service
     * is gone; the player is released here as well.
     */
    override fun onDestroy() {
        cdt?.cancel()
        mp?.stop()
        mp?.release()
        super.onDestroy()
    }

    /**
     * Registers a high-importance channel with vibration and lights through the given context; on
     * older versions nothing is done and the builder's own priority applies.
     */
    fun createChannel(context: Context, channel_id:String, name:String, descriptionText:String) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channel_id, name, importance)

            val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()

            channel.description = descriptionText
            channel.enableVibration(true)
            channel.enableLights(true)

            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * This version uses CHANNEL_NAME with default importance and gives the channel the default
     * ringtone as its sound, with voice-communication usage.
     */
    fun createChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

            mChannel.setDescription("Call Notifications");

            mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .build());
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                applicationContext.getSystemService(NotificationManager::class.java)
            // requireNonNull throws a NullPointerException right here if no NotificationManager is
            // returned.
            Objects.requireNonNull(
                notificationManager
            ).createNotificationChannel(mChannel)
        }
    }



}
