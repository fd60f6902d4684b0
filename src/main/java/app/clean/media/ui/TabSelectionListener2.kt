package app.clean.media.ui

import app.cleanup.sort.TabView
import com.google.android.material.tabs.TabLayout

/**
 * 监听 Tab 切换事件的监听器。
 *
 * 功能说明：
 * 1. 通过实现 TabLayout.ooOo0oOO 接口，监听 TabLayout 中Tab 的切换事件。
 *
 */
internal class TabSelectionListener2 : TabLayout.ooOo0oOO {
    override fun o0Ooo00(tab: TabLayout.OOO0?) {
        (tab?.oO00ooO0 as TabView).refresh()
    }

    override fun oooOo000(tab: TabLayout.OOO0?) {}
    override fun oO0OoOO(tab: TabLayout.OOO0?) {}
}
