package app.console.ui

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.showOnContainer
import app.ui.dialog.AppDialog
import com.vellafen.openlib.ui.about.AboutFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The about page's version counts taps towards the debug console: the eighth tap asks for the password in a
 * dialog, later taps show that same dialog again, and a wrong password opens no console.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedPasswordPromptTest {

    @Test
    fun theEighthTapOnTheVersionAsksForThePasswordAndAWrongOneOpensNoConsole() {
        val about = AboutFragment()
        val controller = showOnContainer(about)
        val activity = controller.get()
        val version = (about.requireView() as ViewGroup).getChildAt(1)
        val looper = shadowOf(Looper.getMainLooper())

        repeat(7) { version.performClick() }
        looper.idle()
        assertNull(ShadowDialog.getLatestDialog())

        version.performClick()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog() as AppDialog
        assertTrue(dialog.isShowing)

        dialog.dismiss()
        version.performClick()
        looper.idle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(dialog.isShowing)

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
        looper.idle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is ConsoleFragment })
        controller.pause().stop().destroy()
    }

    @Test
    fun thePasswordDialogMasksWhatIsTyped() {
        val about = AboutFragment()
        val controller = showOnContainer(about)
        val version = (about.requireView() as ViewGroup).getChildAt(1)
        repeat(8) { version.performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AppDialog
        val input = dialog.window!!.decorView.getFocusables(View.FOCUS_DOWN).filterIsInstance<EditText>().single()
        assertTrue(input.transformationMethod is PasswordTransformationMethod)
        controller.pause().stop().destroy()
    }
}
