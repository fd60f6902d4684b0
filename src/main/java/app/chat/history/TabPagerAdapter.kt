package app.chat.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.ActivityProvider
import app.config4.SdkSettings
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<Article>,
    val loader: ActivityProvider,
    val tracker: SdkSettings,
    val showAll: Boolean
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A channel's news feed page. On the Baidu source its feed module, built from the channel's id and source name,
     * hands the page its list and presenter (the news tabs' presenter with [showAll], else the logging one); on the
     * own news server the page builds its own.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = NewsFeedFragment()
        if (tracker.isSdkTypeEqual()) {
            val adInfo = AdInfo(items[position].subtitle, loader, items[position].description)
            if (showAll) ServiceModule(adInfo, BrowserHolder(), ServiceModuleOwner()).populate(fragment)
            else ExtendedServiceModule(adInfo, BrowserPresenter(), BatCfgStateOwner()).populate(fragment)
        }
        return fragment
    }
}
