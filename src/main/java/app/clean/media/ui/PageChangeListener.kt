package app.clean.media.ui

import androidx.viewpager.widget.ViewPager
import app.ui.selection.SelectionManager

/** The document page's pager: a selection belongs to one sort page, so turning the page clears it. */
class PageChangeListener(private val fragment: DocumentCleanFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (fragment.isAdded) {
            SelectionManager.getInstance().clear()
        }
    }
}
