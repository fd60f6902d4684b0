package com.vellafen.module.tx

import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    /**
     * The WeChat/QQ clean route gives its page; the page's layouts bind only through the clean module's own mapper
     * (com.vellafen.moduleclean, pending), which matches them by hidden tags, so the page stops at its binding.
     */
    @Test
    fun theRouteGivesTheCleanPage() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        assertTrue(ARouter.getInstance().build("/mc/fragment/TX_CLEAN").navigation(app) is TxCleanFragment)
    }
}
