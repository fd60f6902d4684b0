package app.dp.privacy.dialog

import android.widget.Button
import app.settings.remote.DisplayConfig
import app.util2.AppContextHolder
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The content SDK's privacy page: turning the personalised feed off asks first (PrivacyDialog). */
@RunWith(RobolectricTestRunner::class)
class PrivacySwitchListenerTest {

    @Test
    fun turningTheFeedOffAsksFirstAndOnlyAConfirmKeepsIt() {
        // The content SDK's start (InitHelper.init) hands it the application context first.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        DisplayConfig.getInstance().setMode(1)
        val page = Robolectric.buildActivity(DPPrivacySettingActivity::class.java).setup().get()
        assertTrue(page.o0OoOo.isChecked)

        // Cancelled: the switch goes back on and the feed stays personalised.
        page.o0OoOo.isChecked = false
        val asked = ShadowDialog.getLatestDialog() as PrivacyDialog
        asked.findViewById<Button>(R.id.ttdp_tv_cancel).performClick()
        assertTrue(page.o0OoOo.isChecked)
        assertEquals(1, DisplayConfig.getInstance().settings.mode)

        // Confirmed: the feed's mode is 0 and kept for the next start.
        page.o0OoOo.isChecked = false
        val confirmed = ShadowDialog.getLatestDialog() as PrivacyDialog
        confirmed.findViewById<Button>(R.id.ttdp_tv_settle).performClick()
        assertEquals(0, DisplayConfig.getInstance().settings.mode)
        assertEquals(0, DisplayConfig.getInstance().settings.prefs.preferences.getInt("mode", 1))

        page.closeButton.performClick()
        assertTrue(page.isFinishing)
    }
}
