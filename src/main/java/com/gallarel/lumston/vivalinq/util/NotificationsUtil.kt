package com.gallarel.lumston.vivalinq.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity

object NotificationsUtil {

    /**
     * Shows a notification on the "messages" channel.
     *
     * @param context Activity or application context
     * @param title Notification title
     * @param text Notification text information
     * @param notificationId Notification ID
     * @param pendingIntent Intent launched when the notification is tapped
     *
     */

    fun launchNotification(context: Context, title: String, text: String,
                           notificationId: Int, pendingIntent: PendingIntent? = null
    ) {

        /**
        Set up ID, title and parameters of the notification. **/

        val CHANNEL_ID : String = "messages"
        // Name and description are what the user sees for this channel in system settings.
        val channelName: String = "Mensajes"
        val channelDescription: String = "mensajes"

        /** Initialize the channel. **/
        createChannel(context, CHANNEL_ID, channelName, channelDescription)

        /**
        Create a high priority, public, auto-cancelling notification
        with the default sound, vibration and lights. **/

        val builder : NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_attach_file_black)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setContentIntent(pendingIntent)
        // Priority only applies below Android 8.0; from 8.0 the channel's importance governs.
        builder.priority = NotificationCompat.PRIORITY_HIGH

        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setAutoCancel(true)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

        /** Display the notification. **/

        notificationManager.notify(notificationId, builder.build())

    }

    fun getIntent(context: Context, type: String, bundle: Bundle) : PendingIntent {

        /** Deep link into HomeActivity's navigation graph: task notifications open the task info,
         *  everything else opens the chats list, with the bundle as arguments. **/

        val destination : Int = if (type == "task")
            R.id.taskInfoFragment
        else
            R.id.chatsListFragment

        return NavDeepLinkBuilder(context)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.xml.main_nav)
            .setDestination(destination)
            .setArguments(bundle)
            .createPendingIntent()
    }

    /**
     * Does nothing below Android 8.0, where channels do not exist.
     */
    fun createChannel(context: Context, channel_id : String, name : String, descriptionText : String) {

        /** Only for android 8.0 or +. **/

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            /** Channel created. **/

            val channel: NotificationChannel = NotificationChannel(channel_id, name, NotificationManager.IMPORTANCE_HIGH)

            channel.description = descriptionText
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
