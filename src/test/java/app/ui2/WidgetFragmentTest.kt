package app.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher's widget offer: done at once when the memory widget is already on the home screen, else after 3 s. */
@RunWith(RobolectricTestRunner::class)
class WidgetFragmentTest {

    private fun offer(activity: FragmentActivity): List<Int> {
        val codes = ArrayList<Int>()
        BtnInterfaceObserver(WidgetFragment()).show(activity.supportFragmentManager, "widget").subscribe { codes.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return codes
    }

    @Test
    fun aPlacedWidgetEndsTheOfferAtOnceAndAMissingOneAfterThreeSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val codes = offer(activity)
        assertEquals(emptyList<Int>(), codes)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(listOf(-2), codes)

        val manager = AppWidgetManager.getInstance(activity)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(1, ComponentName(activity, "com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider"))
        assertEquals(listOf(-2), offer(activity))
    }

    /** With no memory widget placed, the offer asks the launcher to pin one; a launcher that pins widgets places it. */
    @Test
    fun theOfferPinsTheMemoryWidget() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = AppWidgetManager.getInstance(activity)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        offer(activity)
        assertEquals(1, manager.getAppWidgetIds(ComponentName(activity, MemoryWidgetProvider::class.java)).size)
    }
}
