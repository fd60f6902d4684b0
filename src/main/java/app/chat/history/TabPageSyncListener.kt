package app.chat.history

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the tab strip on the page that the pager shows, and hands the page's position on. */
internal class TabPageSyncListener(val tabLayout: TabLayout, val listener: Consumer<Any?>) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
        listener.accept(position)
    }
}
