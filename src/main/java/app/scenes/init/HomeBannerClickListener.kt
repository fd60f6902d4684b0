/*
 * Handles clicks on home banner entries. Each entry is cast to SimpleParcelable and opened as a
 * scene with the fragment's context, and then its row is refreshed in the adapter.
 */
package app.scenes.init

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import app.ads.placement.SimpleParcelable
import app.base.list.OnItemClickListener
import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/**
 * Opens the clicked scene, then refreshes the clicked item.
 */
class HomeBannerClickListener(
    @JvmField val fragment: HomeBannerHolder,
    @JvmField val adapter: BaseBinderAdapter,
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        val item = _item as SimpleParcelable
        // requireContext throws if the fragment is not attached, so in that case the refresh below
        // never runs.
        HomeFragment.getHomeViewModel(fragment.homeFragment)
            .openScene(fragment.homeFragment.requireContext(), item)
        HomeFragment.getHomeViewModel(fragment.homeFragment)
            .refreshItem(adapter, position, item)
    }
}
