package app.view

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaledFrameLayoutTest {

    @Test
    fun aFixedLayoutWithoutItsChildYetMeasuresToTheScaledContent() {
        val layout = ScaledFrameLayout(RuntimeEnvironment.getApplication())
        layout.layoutState = 4
        layout.contentWidth = 300
        layout.contentHeight = 100

        layout.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        assertEquals(600, layout.measuredWidth)
        assertEquals(200, layout.measuredHeight)
    }
}
