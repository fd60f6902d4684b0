/*
 * Observer that replaces the preview activity's media list with each new list, keeps the pager on
 * the item that was being shown, and then refreshes the adapter.
 */
package app.gallery.preview2

import androidx.lifecycle.Observer
import app.data.entity.Record
import app.gallery.preview.PreviewActivity

class ListChangeObserver2<T>(val host: PreviewActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val mediaItems = value as List<Record>
        // An empty list finishes the host, but the list and adapter are still updated below.
        if (mediaItems.isEmpty()){
            host.finish()
        }
        host.mediaList.clear()
        host.mediaList.addAll(mediaItems)
        host.pagerAdapter.items = host.mediaList
        // Jump to the currently shown item without animation and restart its task.
        for ((index, item) in host.mediaList.withIndex()) {
            // Matching uses equals; if the shown item is gone, pageIndex stays unchanged and
            // launchTask is not called.
            if (host.mediaItem == item) {
                host.pageIndex = index
                host.binding.viewPager.setCurrentItem(host.pageIndex, false)
                PreviewActivity.launchTask(host)
                break
            }
        }
        host.pagerAdapter.notifyDataSetChanged()
    }
}
