/*
 * A fragment pager over a fixed list of fragments that also tracks which fragment is currently
 * shown. The page count and the page at each position come straight from the list.
 */
package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager) {

    val fragments: List<Fragment> = fragments

    /**
     * Reading this before the pager first calls setPrimaryItem throws, because the property is
     * still uninitialized.
     */
    lateinit var primaryFragment: Fragment

    override fun getCount(): Int = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The field is updated before the superclass call, so it always names the page the pager
        // last made primary.
        primaryFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
