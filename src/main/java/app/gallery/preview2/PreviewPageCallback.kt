/*
 * Pager callback that stores the selected position on the host before calling launchTask, so the
 * task sees the new pageIndex.
 */
package app.gallery.preview2

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity

class PreviewPageCallback(val host: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        host.pageIndex = position
        PreviewActivity.launchTask(host)
    }
}
