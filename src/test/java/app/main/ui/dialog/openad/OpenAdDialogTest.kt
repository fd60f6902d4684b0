package app.main.ui.dialog.openad

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.OpenAdDialog
import app.ad.slot.cache.AdRequester
import app.StatusAdSource
import app.uninstallCrashHandler
import app.main.MainApplication
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S10: the open-ad dialog drives its request through the openad observers (extras before it, statuses after it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OpenAdDialogTest {

    private val source = AdRequester.getInstance().value

    @After
    fun tearDown() {
        AdRequester.getInstance().value = source
        uninstallCrashHandler()
    }

    private fun dialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<OpenAdDialog>()

    private fun openWith(status: AdStatus, dismissable: Boolean, results: MutableList<AdStatus>): Pair<FragmentActivity, StatusAdSource> {
        val fake = StatusAdSource(true, status)
        AdRequester.getInstance().value = fake
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OpenAdDialog.create(OpenAdDialog.DialogArgs("open_ad", true, dismissable, true), ValueConsumer { results.add(it.status) })
            .show(activity.supportFragmentManager, "open")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fake
    }

    @Test
    fun theAdsRewardHidesTheContentAndTheCloseButtonEndsADismissableDialog() {
        val results = ArrayList<AdStatus>()
        val (activity, fake) = openWith(AdStatus.REWARD, true, results)
        // The request went out with the dialog's fallback view factory.
        assertNotNull(fake.entry!!.fallback)
        val dialog = dialogs(activity).single()
        assertEquals(View.GONE, dialog.binding.contentView.visibility)
        // ... and marks it in the flag that the dismiss reads to pick its error message.
        assertTrue(dialog.args.loading)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialogs(activity).isEmpty())
        // The caller heard the reward, then the dismiss's error: the ad never closed by itself.
        assertEquals(listOf(AdStatus.REWARD, AdStatus.ERROR), results)
    }

    @Test
    fun aDialogThatIsNotDismissableStaysOnClose() {
        val results = ArrayList<AdStatus>()
        val (activity, _) = openWith(AdStatus.REWARD, false, results)

        dialogs(activity).single().binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialogs(activity).isEmpty())
        assertEquals(listOf(AdStatus.REWARD), results)
    }
}
