package app.ui.loading

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun spinnerStopsWhenTheDialogIsDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.show()
        dialog.loadingView.startAnimation(dialog.spinAnimation)
        assertTrue(dialog.isShowing)

        dialog.dismiss()

        assertFalse(dialog.isShowing)
        assertNull(dialog.loadingView.animation)
    }
}
