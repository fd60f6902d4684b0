/*
 * Pager adapter that serves pre-built fragments and their titles from two parallel lists indexed
 * by the same page position. Entries are cast on lookup, so a wrong type fails only when that page
 * is requested.
 */
package app.gallery.preview2

import androidx.fragment.app.Fragment
import gallery.recycled.RecycledPhotosActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

class GalleryPagerAdapter(recycledPhotosActivity: RecycledPhotosActivity, private val fragments: List<*>, private val titles: MutableList<*>, manager: FragmentManager, behavior: Int): FragmentPagerAdapter(manager, behavior) {
    override fun getItem(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getCount(): Int {
        // The page count follows fragments alone, so titles must be at least as long or
        // getPageTitle throws.
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position] as CharSequence
    }
}
