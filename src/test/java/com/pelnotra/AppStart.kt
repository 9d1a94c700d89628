package com.pelnotra

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.providers.media.MediaProvider
import com.example.videoplayer2024.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (`mvn -Pstart test`), not a test: Android's part as the host plays it. It opens the manifest's launcher
 * activity in the manifest's application, runs the main looper past the splash's delays, brings up each activity and
 * service that the app starts in turn, and for each screen saves a screenshot under target/start/ and prints its
 * texts. On the first run's language screen it presses Done, as a user would. The media store is the stand-in in
 * stubs/, fed from stubs/data/sample-library.json (or the file that -Dmediastore.source names).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        if (System.getProperty(MediaProvider.SOURCE_PROPERTY) == null) {
            System.setProperty(MediaProvider.SOURCE_PROPERTY, "stubs/data/sample-library.json")
        }
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        val out = File("target/start").apply { mkdirs() }

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            startServices()
            settle()
            show(activity, File(out, "${++screen}-${type.simpleName}.png"))
            if (activity.intent.getBooleanExtra("fromSplash", false)) {
                activity.findViewById<View>(R.id.done_button)?.performClick()
                settle()
            }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun settle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)) }
    }

    private fun startServices() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Service>
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
    }

    private fun show(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.name} (${file.path})")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
