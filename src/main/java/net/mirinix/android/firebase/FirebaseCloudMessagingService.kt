/*
 * Turns incoming Firebase Cloud Messaging notification payloads into system notifications and
 * sends each new registration token to the backend. onMessageReceived builds a Notification with
 * the app icon, primary color and expandable text, then posts it. Messages with no notification
 * payload post nothing. onNewToken queues an asynchronous API call with the new token.
 */
package net.mirinix.android.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.winning.rewards.R
import java.util.Random
import app.api.ApiClient
import app.ui.util.appContext
import app.ui.util.getAppColor
import net.mirinix.android.data.responses.EmptyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirebaseCloudMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The channel id is read from a string resource and is used only by the Android O and
        // later builder.
        val CHANNEL_ID = getString(R.string.notification_id)

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            val builder: Notification.Builder

            // The channel-taking constructor exists from API 26, so older devices use the
            // constructor without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = Notification.Builder(appContext, CHANNEL_ID)
            } else {
                builder = Notification.Builder(appContext)
            }

            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            builder.setSmallIcon(R.drawable.logo)
            builder.setColor(getAppColor(R.color.colorPrimary))
            builder.setAutoCancel(true)
            // A missing title falls back to the app name, and a missing body becomes an empty
            // string, so the text style always gets a non-null value.
            val title = remoteMessage.notification?.title ?: getString(R.string.app_name)
            builder.setContentTitle(title)
            val body = remoteMessage.notification?.body ?: ""
            builder.setContentText(body)

            builder.setStyle(Notification.BigTextStyle().bigText(body))

            // A new random id for each message means a later message does not replace the one
            // already shown.
            mNotificationManager.notify(Random().nextInt(), builder.build())

        }

    }

    override fun onNewToken(newToken: String) {
        // enqueue runs the request asynchronously and delivers the result to the callback below.
        ApiClient.api.sendFirebaseToken(newToken).enqueue(object : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
            }

        })
    }

}
