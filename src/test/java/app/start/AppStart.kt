package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.launch.AdLoaderBuilder
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import standin.config.ConfigServer
import standin.feed.FeedServer
import standin.weather.WeatherServer

/**
 * The start command (README): runs the app under Robolectric from the launcher intent, or from the activity class,
 * fragment class or ARouter route that -Dstart names (a fragment on the app's container page), follows the activities
 * it opens (consent is agreed to, the splash runs out),
 * then prints the texts on screen and writes target/start-screen.png. Run only on request (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen (the default legacy mode draws no text or image)
class AppStart {

    @Test
    fun start() {
        val start = System.getProperty("start")
        assumeTrue("give -Dstart=launcher|<activity or fragment class>|<route>", !start.isNullOrEmpty())
        FeedServer.start() // the servers' replacements (feed and news, weather, online config), as the app has its servers on a device
        WeatherServer.shared
        ConfigServer.start()
        StartLocation.apply(System.getProperty("start.location")) // -Dstart.location=<lat>,<lng>: the device's GPS fix
        val activity = run(start!!)
        StartLocation.settle(System.getProperty("start.location")) // the located city's weather comes in real time
        println("== ${activity.javaClass.name}")
        screenTexts(activity).forEach { println(it) }
        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        screenshot(activity, file)
        println("== screenshot: ${file.absolutePath}")
    }

    companion object {
        private const val MAX_STEPS = 8

        /** Starts [start] and follows the app until it rests on one activity; returns that activity. */
        fun run(start: String): Activity {
            val app = RuntimeEnvironment.getApplication()
            var intent = when {
                start == "launcher" -> app.packageManager.getLaunchIntentForPackage(app.packageName)
                    ?: error("no launcher activity in the manifest")
                start.startsWith("/") -> pageIntent(start)
                Fragment::class.java.isAssignableFrom(Class.forName(start)) -> pageIntent(start)
                else -> Intent(app, Class.forName(start))
            }
            var current: Activity? = null
            for (step in 0 until MAX_STEPS) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                current = Robolectric.buildActivity(cls, intent).setup().get()
                settle(current)
                val next = shadowOf(app).nextStartedActivity ?: break
                intent = next
            }
            return current!!
        }

        /**
         * A route's target, or a fragment class: an activity is started as the route starts it; a fragment is shown as
         * the app shows one, on the container page (AdLoaderBuilder puts it in the timed cache and starts the page).
         */
        private fun pageIntent(start: String): Intent {
            val app = RuntimeEnvironment.getApplication()
            RouteTables.register(app)
            val target = if (start.startsWith("/")) ARouter.getInstance().build(start).navigation(app)
                else Class.forName(start).getConstructor().newInstance()
            if (target is Fragment) AdLoaderBuilder(app, target).launch()
            return shadowOf(app).nextStartedActivity ?: error("$start opened nothing")
        }

        /** Lets the page's work run: agrees to a consent dialog and lets timeouts (splash 5 s, widget offer 3 s) pass. */
        private fun settle(activity: Activity) {
            repeat(6) {
                shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
                        dialog.dialog?.window?.decorView?.let { clickAgree(it) }
                    }
                }
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        private fun clickAgree(root: View) {
            views(root).firstOrNull { it.isClickable && it.id != View.NO_ID && idName(it).contains("agree") && !idName(it).contains("dis") }
                ?.performClick()
        }

        private fun idName(view: View): String =
            try { view.resources.getResourceEntryName(view.id).lowercase() } catch (e: Exception) { "" }

        private fun views(root: View): List<View> {
            val out = ArrayList<View>()
            fun walk(v: View) {
                out.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        fun screenTexts(activity: Activity): List<String> =
            views(activity.window.decorView)
                .filter { it is TextView && it.isShown && !it.text.isNullOrBlank() }
                .map { (it as TextView).text.toString() }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
