/*
 * Checks that FirebaseCloudMessagingService is registered, shows push notifications and reports
 * new tokens. startService first checks that the package resolves the messaging action to this one
 * service, then builds it. A message marked with gcm.n.e shows one notification in the
 * rewards_notifications channel, using its title and body, or "Winning Rewards" and empty text
 * when they are missing. A message without that mark shows nothing. A new token reaches ApiServer
 * under the stored user id.
 */
package net.mirinix.android.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class FirebaseCloudMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Firebase finds the service by its action, and starts it. */
    private fun startService(): FirebaseCloudMessagingService {
        // The query resolves from the package's manifest; single() fails if no service, or more
        // than one, handles the action.
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(FirebaseCloudMessagingService::class.java.name, found.single().serviceInfo.name)
        return Robolectric.setupService(FirebaseCloudMessagingService::class.java)
    }

    /** A message as FCM delivers it; gcm.n.e marks a notification payload. */
    private fun message(vararg fields: Pair<String, String>) =
        RemoteMessage(Bundle().apply { fields.forEach { putString(it.first, it.second) } })

    @Test
    fun aNotificationMessageShowsOneNotificationInTheAppsChannel() {
        val service = startService()
        val manager = app.getSystemService(NotificationManager::class.java)
        // The channel already exists once the service is created, before any message arrives.
        assertNotNull(manager.getNotificationChannel("rewards_notifications"))
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Bonus day", "gcm.n.body" to "Videos pay double today"))
        // No title or body: the default title and empty text are used.
        service.onMessageReceived(message("gcm.n.e" to "1"))
        // Without gcm.n.e this is a data-only message, and no notification is shown for it.
        service.onMessageReceived(message("offer" to "42"))
        val shown = shadowOf(manager).allNotifications.map {
            Triple(it.channelId, it.extras.getCharSequence(Notification.EXTRA_TITLE).toString(), it.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        }.toSet()
        assertEquals(setOf(Triple("rewards_notifications", "Bonus day", "Videos pay double today"),
            Triple("rewards_notifications", "Winning Rewards", "")), shown)
    }

    @Test
    fun aNewTokenReachesTheServer() {
        val server = ApiServer.start()
        // The user id is stored before the token arrives, so the server records the token under
        // this user.
        PreferenceStore.preferences.edit().putString("user.id", "push-user").apply()
        startService().onNewToken("token-7f3a")
        // Sending the token happens asynchronously, so the test waits for the server to hold it.
        waitUntil { server.pushToken("push-user") == "token-7f3a" }
    }
}
