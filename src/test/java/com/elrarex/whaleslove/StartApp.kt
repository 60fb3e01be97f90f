/*
 * Launches the app from SplashActivity under Robolectric with native graphics and follows each
 * started activity until one starts no other, then prints that screen's visible texts and saves a
 * PNG of it to target/screen.png. The loop builds every next activity from the intent the current
 * one started, moving the main looper on two seconds before each check. The backend server is
 * started in @BeforeClass on the port in the backend.port property, or on a free port, and its URL
 * goes into whaleslove.api before the app starts.
 */
package com.elrarex.whaleslove

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrarex.whaleslove.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (README): runs the app under Robolectric as the launcher would, against the backend
 * stand-in, prints the screen it lands on with its texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Ends when an activity has started nothing after two seconds of looper time.
        while (true) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // setup has laid out the decor view, so its width and height size the bitmap; NATIVE
        // graphics make the draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    /**
     * Collects texts depth-first; hidden views and everything under them are skipped, a TextView
     * with empty text gives its hint instead, and blank results are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun backend() {
            // Integer.getInteger reads a system property; the default 0 asks for a free port.
            val server = BackendServer.start(Integer.getInteger("backend.port", 0))
            System.setProperty("whaleslove.api", server.url())
            println("Backend stand-in at ${server.url()}")
        }
    }
}
