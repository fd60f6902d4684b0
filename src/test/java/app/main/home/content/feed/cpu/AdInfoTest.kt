package app.main.home.content.feed.cpu

import android.view.View
import app.storage.MmkvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S16: the content feed's font setting tap gives the feed's request the landing font size of the stored level. */
@RunWith(RobolectricTestRunner::class)
class AdInfoTest {

    @Test
    fun theTapTakesTheStoredFontLevelAndAnUnsetLevelGivesExtraLarge() {
        val app = RuntimeEnvironment.getApplication()
        val feed = LocationViewModelFactory("1022", app, "feed")
        val tap = AdInfo(AdPlayHelper.StateHolder<Any>(feed))

        MmkvStore.getInstance().kv.encode("font_level", 3)
        tap.accept(View(app))
        assertEquals(CpuLpFontSize.XX_LARGE, feed.state.value.fontSize)

        MmkvStore.getInstance().kv.removeValueForKey("font_level")
        tap.accept(View(app))
        assertEquals(CpuLpFontSize.EXTRA_LARGE, feed.state.value.fontSize)
    }
}
