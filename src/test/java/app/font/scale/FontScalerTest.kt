package app.font.scale

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontScalerTest {

    private val manager = FontScaleManager.instance

    @Test
    fun textViewsFollowTheSharedScale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val base = TextView(activity).textSize
        val view = TextScaleTextView(activity)

        manager.scaleState.value = 1.3f
        assertEquals(base * 1.3f, view.textSize, 0.01f)
        manager.scaleState.value = 1.0f
        assertEquals(base, view.textSize, 0.01f)
    }

    @Test
    fun levelsAndScalesMapBothWaysWithLargeForUnknowns() {
        assertEquals(1.0f, manager.levelToScale(0), 0f)
        assertEquals(1.3f, manager.levelToScale(2), 0f)
        assertEquals(1.2f, manager.levelToScale(5), 0f)

        manager.scaleState.value = 1.3f
        assertEquals(2, manager.getScaleLevel())
        manager.scaleState.value = 1.1f
        assertEquals(1, manager.getScaleLevel())
    }
}
