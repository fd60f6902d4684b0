/*
 * Listener for the recycled photos pager that sets the owner's type from the selected page; scroll
 * events are ignored.
 */
package app.gallery.preview2

import androidx.viewpager.widget.ViewPager
import gallery.recycled.RecycledPhotosActivity

class PreviewPageChangeListener(val owner: RecycledPhotosActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

        // Position 0 gets one value and every other position gets the second.
        val currentTab =  if(position == 0) o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 1)
        else  o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 182)
        owner.type = currentTab
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
