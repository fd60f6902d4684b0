package app.clean.media.ui

import app.cleanup.sort.TabView
import com.google.android.material.tabs.TabLayout

/**
 * Selecting a tab shows the popup of its custom view, while unselecting or reselecting does
 * nothing.
 */
class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tabAction: TabLayout.Tab?) {
        // A null tab, or a custom view that is not a TabView, makes this cast throw.
        val tabView = tabAction?.customView
        (tabView as TabView).showPopup()
    }

    override fun onTabUnselected(tabAction: TabLayout.Tab?) {
    }

    override fun onTabReselected(tabAction: TabLayout.Tab?) {
    }
}
