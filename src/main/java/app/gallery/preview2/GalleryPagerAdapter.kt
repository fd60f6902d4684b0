package app.gallery.preview2

import androidx.fragment.app.Fragment
import gallery.recycled.RecycledPhotosActivity
import androidx.fragment.app.FragmentPagerAdapter as oo00OO0
import androidx.fragment.app.FragmentManager as ooO0O0o_2

class GalleryPagerAdapter(recycledPhotosActivity: RecycledPhotosActivity, private val fragments: List<*>, private val titles: MutableList<*>, manager: ooO0O0o_2, behavior: Int): oo00OO0(manager, behavior) {
    override fun getItem(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position] as CharSequence
    }
}
