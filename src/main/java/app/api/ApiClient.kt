/*
 * Builds the single Retrofit Api at the api_base_url setting, with a header naming the user on
 * every request and callbacks posted to the main thread.
 */
package app.api

import android.os.Handler
import android.os.Looper
import app.ui.util.getAppString
import com.winning.rewards.R
import java.util.UUID
import k.a.a.util.PreferenceStore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one client of the app's API, at the api_base_url setting. Each request names its user by
 * the id this install keeps in its preferences. Answers arrive on the main thread.
 */
object ApiClient {
    /**
     * Built on first access to ApiClient, so the app string lookup must already work at that
     * point.
     */
    val api: Api = Retrofit.Builder()
        .baseUrl(getAppString(R.string.api_base_url))
        .client(OkHttpClient.Builder().addInterceptor {
            // Every request carries X-User with this install's id.
            it.proceed(it.request().newBuilder().header("X-User", userId()).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(Api::class.java)

    private fun userId(): String {
        // The first call makes a random UUID and stores it; later calls read it back, so the id
        // stays the same across requests and restarts, though it is written again on each request.
        val id = PreferenceStore.preferences.getString("user.id", null) ?: UUID.randomUUID().toString()
        PreferenceStore.preferences.edit().putString("user.id", id).apply()
        return id
    }
}
