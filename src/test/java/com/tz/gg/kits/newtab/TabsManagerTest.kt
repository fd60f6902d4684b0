package com.tz.gg.kits.newtab

import app.attachApp
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.home.MainActivity
import app.ui.module.kits.databinding.ItemTabBindingImpl
import app.ui.tab.badge.BadgeTabView
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N20/U18: the main screen's tab bar draws each shown tab through the kits tab binding (kits_item_tab). */
@RunWith(RobolectricTestRunner::class)
class TabsManagerTest {

    @Before
    fun setUp() = attachApp()

    @Test
    fun aTabWithAPageShowsItsTitleThroughTheKitsTabBinding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Every tab's page route is a hidden string: give one available tab its page, as a route would.
        val tab = activity.tabs.first { it.isAvailable() }
        tab.page = Fragment()
        activity.tabsChanged.value = true
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.tabLayout.tabCount)
        val tabView = activity.tabLayout.getTabAt(0)!!.customView as BadgeTabView
        assertTrue(tabView.isAttachedToWindow)
        val binding = DataBindingUtil.getBinding<ItemTabBindingImpl>(tabView.getChildAt(0))!!
        assertEquals(tab.title, binding.titleView.text.toString())
        assertEquals(tab.title, tabView.findViewById<TextView>(R.id.kits_tab_title).text.toString())
        // The title is a hidden string (""): the tab's icon tells that the tab's own look was bound.
        assertEquals(tab.iconRes, shadowOf(binding.iconView.drawable).createdFromResId)
    }
}
