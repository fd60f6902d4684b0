package app.ad.slot

import android.app.Activity
import app.main.MainApplication
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start hands AutoSize the ad layer's adapt listener: a landscape screen is scaled to a 640 dp wide design. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w640dp-h360dp-land-mdpi")
class ScreenAdaptListenerTest {

    @Test
    fun aLandscapeScreenIsScaledToTheSwappedDesignSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        AutoSize.autoConvertDensityOfGlobal(activity)

        val config = AutoSizeConfig.getInstance()
        assertEquals(640, config.designWidthInDp)
        assertEquals(360, config.designHeightInDp)
    }
}
