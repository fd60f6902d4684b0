/*
 * A contract for a screen that owns a mutable tab list with its TabLayout and ViewPager, and can
 * select and refresh tabs.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.tabs.BaseTab
import com.google.android.material.tabs.TabLayout

interface TabsView {
    val tabs: MutableList<BaseTab>
    val tabLayout: TabLayout
    val viewPager: ViewPager
    fun selectTab(position: Int, baseTab: BaseTab)
    fun refresh()

}
