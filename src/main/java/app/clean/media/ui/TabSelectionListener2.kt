package app.clean.media.ui

import app.cleanup.sort.TabView
import com.google.android.material.tabs.TabLayout

/**
 * 监听 Tab 切换事件的监听器。
 *
 * 功能说明：
 * 1. 通过实现 TabLayout.OnTabSelectedListener 接口，监听 TabLayout 中Tab 的切换事件。
 *
 */
internal class TabSelectionListener2 : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TabView).showPopup()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
