package app.chat.history

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.ActivityProvider
import app.config4.SdkSettings
import androidx.fragment.app.FragmentManager as FragmentHost

class TabPagerAdapter(
    fragmentManager: FragmentHost,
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
}
