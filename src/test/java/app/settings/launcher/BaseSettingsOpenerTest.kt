package app.settings.launcher

import androidx.appcompat.app.AppCompatActivity
import app.settings.launcher2.VendorSettingsOpener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseSettingsOpenerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun settingsPageOpensWhenTheSystemHasIt() {
        assertTrue(BaseSettingsOpener().openAutoStart(activity))
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** A maker's own page that the system lacks falls back to the plain page's path, here its failure dialog. */
    @Test
    fun aMakersPageThatCannotOpenFallsBackToThePlainOpener() {
        shadowOf(activity.application).checkActivities(true)
        assertFalse(VendorSettingsOpener().openAutoStart(activity))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
