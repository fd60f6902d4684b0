package app.ui.toast2

import android.view.Gravity
import android.widget.TextView
import app.base.ui.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @Before
    fun attachApp() {
        // What the application's attachBaseContext does: publishes the component that getContext() reads.
        AppInitializer(RuntimeEnvironment.getApplication()).attachBaseContext(null)
    }

    @Test
    fun showPutsTheTextInTheCentredBlackToast() {
        ToastUtils.show("Copied")

        val toast = ShadowToast.getLatestToast()
        assertEquals("Copied", (toast.view as TextView).text.toString())
        assertEquals(Gravity.CENTER, toast.gravity)
    }

    @Test
    fun noTextShowsNoToast() {
        ToastUtils.show(null)

        assertNull(ShadowToast.getLatestToast())
    }
}
