/*
 * Follows the launch chain in a loop: each intent's activity is built and set up, the main looper
 * is idled, and that activity's next started intent is taken, until an activity starts nothing.
 * The last screen is drawn into a bitmap and written out. main() runs the class through JUnitCore
 * and exits with 0 on success and 1 otherwise.
 */
package com.brirorix.grammar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app as a launcher does, under Robolectric, follows the screens it opens, then reports
 * the screen in front and saves a PNG of it as target/start-screen.png. Run by main() below (see
 * README), not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun start() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var front: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            front = Robolectric.buildActivity(screen, intent).setup().get()
            idle()
            intent = shadowOf(front).nextStartedActivity
        }
        val root = front!!.window.decorView
        // This needs the decor view laid out by setup() and idle(), because a zero width or height
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // before the file can be opened.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen in front: ${front.javaClass.simpleName} (picture: target/start-screen.png)")
    }
}

fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(LaunchApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
