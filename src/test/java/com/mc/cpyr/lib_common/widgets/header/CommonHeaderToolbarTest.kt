package com.mc.cpyr.lib_common.widgets.header

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.debug.cache.FeatureGate
import com.mc.cpyr.lib_common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The games' header: its theme shows the wallet or the back button, and the wallet counts up to a new balance. */
@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun toolbar(theme: Int) = CommonHeaderToolbar(
        activity,
        Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, theme.toString()).build()
    )

    @Test
    fun themeChoosesWalletAndBackAndWalletCountsUpToBalance() {
        val plain = toolbar(0)
        assertEquals(View.GONE, plain.getWalletView().visibility)
        assertEquals(View.VISIBLE, plain.findViewById<View>(R.id.back_view).visibility)

        val user = toolbar(2)
        assertEquals(View.VISIBLE, user.getWalletView().visibility)
        assertEquals(View.GONE, user.findViewById<View>(R.id.back_view).visibility)
        user.setWalletBalance(12.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("12.5", user.getWalletView().findViewById<TextView>(R.id.gold_view).text.toString())
    }

    @Test
    fun restrictedModeHidesTheWallet() {
        FeatureGate.restricted = true
        try {
            assertEquals(View.GONE, CommonUserWalletView(activity, null).visibility)
        } finally {
            FeatureGate.restricted = false
        }
    }
}
