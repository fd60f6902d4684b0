package com.vellafen.module.tx

import android.os.Looper
import android.view.View
import app.cleanup.model.Envelope
import app.cleanup.res.databinding.CleanBinding
import app.route.RouteTables
import app.start.AppStart
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    /**
     * The WeChat/QQ clean route: ARouter hands the page an empty argument bundle, so its clean type (read under a hidden
     * key) is 0; the app to clean counts as not installed (its package names are hidden strings), so the page shows its
     * scan card and hides the junk block, which lists the three media kinds to clean (pictures 2, videos 3, documents 4).
     */
    @Test
    fun withoutTheAppToCleanThePageShowsTheScanCardAndHidesTheJunkBlock() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        val fragment = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").navigation(app) as TxCleanFragment
        AppStart.RouteHost.pending = fragment
        Robolectric.buildActivity(AppStart.RouteHost::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.mBinding as CleanBinding
        assertEquals(View.VISIBLE, binding.scanContainer.visibility)
        assertEquals(View.GONE, binding.junkContainer.visibility)
        assertEquals(listOf(2, 3, 4), fragment.presenter.junkListAdapter.items.map { (it as Envelope).type })
        assertEquals(0, fragment.cleanType)
    }
}
