package net.mirinix.android

import android.app.Application
import android.content.Context
import k.a.a.util.PreferenceStore

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        PreferenceStore.init(this)
    }

    companion object {
        lateinit var context: Context
    }
}
