/*
 * Handles clicks on home action entries. Each entry is cast to UpdateRecord: tool entries go to
 * the tools view model, and any other entry opens as a scene. The clicked row is then refreshed.
 */
package app.scenes.init

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import app.ads.placement.UpdateRecord
import app.base.list.OnItemClickListener
import app.shortcut.tools.model.ToolItem
import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/**
 * Opens a clicked tool or scene, then refreshes the clicked item.
 */
class HomeActionClickListener(
    @JvmField val fragment: HomeActionHolder,
    @JvmField val adapter: BaseBinderAdapter,
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // A null item, or one that is not an UpdateRecord, throws ClassCastException here, so
        // nothing is opened or refreshed.
        val item = _item as UpdateRecord
        if (item is ToolItem) {
            HomeFragment.getToolsViewModel(fragment.homeFragment)
                .handleToolClick(fragment.homeFragment.requireActivity(), item)
        } else {
            HomeFragment.getHomeViewModel(fragment.homeFragment)
                .openScene(fragment.homeFragment.requireActivity(), item)
        }
        HomeFragment.getHomeViewModel(fragment.homeFragment)
            .refreshItem(adapter, position, item)
    }
}
