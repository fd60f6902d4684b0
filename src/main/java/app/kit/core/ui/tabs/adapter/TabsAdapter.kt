package app.kit.core.ui.tabs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.tabs.BaseTab

/**
 * Pages of the main screen's ViewPager: one per available tab, the page TabsManager built for it.
 */
class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabs: MutableList<BaseTab> = ArrayList()

    fun update(list: List<BaseTab>) {
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = tabs[position].page!!

    override fun getCount(): Int = tabs.size

    override fun getItemPosition(`object`: Any): Int {
        val index = tabs.indexOfFirst { it.page === `object` }
        return if (index >= 0) index else POSITION_NONE
    }

    /** Pages are told apart by tab type, so a changed tab list gets the right pages. */
    override fun getItemId(position: Int): Long = tabs[position].type.toLong()

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
