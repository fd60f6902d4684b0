package com.mc.cpyr.lib_common.dialog.vest

import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RewardDialogRoutesTest {

    /**
     * The red-packet award, withdraw and money-task dialogs are reached by their routes. They are not shown here: their amount
     * texts are coloured with hidden colours ("" in this build), which Color.parseColor refuses.
     */
    @Test
    fun rewardDialogRoutesGiveTheDialogs() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        assertTrue(ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation(app) is RedPacketDialog)
        assertTrue(ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation(app) is WithdrawCashDialog)
        assertTrue(ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog").navigation(app) is MoneyTaskDialog)
    }
}
