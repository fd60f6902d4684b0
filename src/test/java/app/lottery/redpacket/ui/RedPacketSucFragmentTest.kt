package app.lottery.redpacket.ui

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.await
import app.work.NetworkUpdateScheduler
import app.delegate.ActivityTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedPacketSucFragmentTest {

    @After
    fun tearDown() {
        NetworkUpdateScheduler.enabled = true
    }

    /** Ends the activity; with none left started, that starts the app's log flush, whose last step logs "[<ms>". */
    private fun end(controller: ActivityController<FragmentActivity>) {
        controller.pause().stop().destroy()
        if (ActivityTracker.INSTANCE.startedCount == 0) await { ShadowLog.getLogs().any { it.msg?.matches(Regex("\\[\\d+")) == true } }
    }

    /** Without a network the controller shows no dialog and says so. */
    @Test
    fun withoutANetworkNoDialogShows() {
        NetworkUpdateScheduler.enabled = false
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        PhraseTipsController(activity).requestWithNetworkCheck(
            RedPacketSucFragment.newInstance(1.5f), activity.supportFragmentManager, "won"
        ) { }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("won"))
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(app.res.R.id.toast_text).text
        assertEquals(activity.getString(net.sandroidsh.rxctseasy.zq.R.string.network_cnn_err), text.toString())
        end(controller)
    }
}
