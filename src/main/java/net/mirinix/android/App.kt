/*
 * Application subclass run before any other component: it publishes itself as a static context,
 * sets up PreferenceStore, and creates the notification channel on API 26 and up.
 */
package net.mirinix.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.winning.rewards.R
import k.a.a.util.PreferenceStore

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set first, since the lateinit property throws if read before this.
        context = this
        PreferenceStore.init(this)
        // FirebaseCloudMessagingService posts to this channel; from Android 8 a post to a channel
        // that doesn't exist shows nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed and makes no duplicate.
            getSystemService(NotificationManager::class.java).createNotificationChannel(NotificationChannel(
                getString(R.string.notification_id), getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    companion object {
        lateinit var context: Context
    }
}
