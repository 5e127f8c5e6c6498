/*
 * Runs the app once. After launch it drains the main looper once and prints the texts of the
 * screen, and of the latest dialog when there is one. It then draws both into one PNG, with the
 * dialog centred over the screen.
 */
package run

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import local.ApiServer
import net.mirinix.android.screens.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app from its launcher under Robolectric, with the API replacement server on
 * 127.0.0.1:8089 (the api_base_url setting), prints the texts on the screen and saves a picture of
 * it to target/start.png. Kept out of the plain test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ApiServer.start()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // A condition that is already true returns after a single idle of the main looper.
        AppRobot.waitUntil { true }
        val screen = activity.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.window?.decorView
        println("Screen: " + AppRobot.texts(screen))
        dialog?.let { println("Dialog: " + AppRobot.texts(it)) }
        // The bitmap takes the laid-out size of the decor view in pixels; xhdpi is a density of 2.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.let { draw(canvas, it, screen) }
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }

    private fun draw(canvas: Canvas, view: View, screen: View) {
        canvas.save()
        // Centres the dialog: a 600 px wide dialog on a 720 px screen is shifted 60 px right, and
        // restore then drops the shift.
        canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
