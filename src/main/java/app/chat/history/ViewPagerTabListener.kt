/*
 * Keeps a ViewPager2 in step with a TabLayout by moving the pager to each newly selected tab.
 */
package app.chat.history

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

internal class ViewPagerTabListener(var pager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.position?.let { pager.setCurrentItem(it) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) { }

    override fun onTabReselected(tab: TabLayout.Tab?) { }
}
