package com.mc.cpyr.lib_common.dialog.vest

import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    /**
     * The red-packet award dialog is reached by its route. It is not shown here: its amount text is coloured with a
     * hidden colour ("" in this build), which Color.parseColor refuses.
     */
    @Test
    fun redPacketAwardRouteGivesTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation(app)
        assertTrue(dialog is RedPacketDialog)
    }
}
