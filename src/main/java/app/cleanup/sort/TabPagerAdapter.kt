package app.cleanup.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter as oo00OO0
import androidx.fragment.app.FragmentManager as ooO0O0o_2

class TabPagerAdapter(
    val fragments: List<Fragment>,
    fm: ooO0O0o_2
) : oo00OO0(fm, 1) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
