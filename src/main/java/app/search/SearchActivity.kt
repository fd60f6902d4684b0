/*
 * Hosts the search screen on the container activity. It paints the window background before the
 * base fragment setup runs. It adds fragments to the container under their class name as tag. On
 * back, it re-adds the tracked current fragment if that fragment no longer occupies the container,
 * and only otherwise finishes.
 */
package app.search

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.base.page.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import TextUtil.fragment.core.FragmentTransactionHelper

@Route(path = "/dazibao/page/searching")
class SearchActivity : ContainerActivity() {

    override fun initFragment(): Boolean {
        // -0x1 is ARGB 0xFFFFFFFF, so the window gets an opaque white background.
        this.getWindow().setBackgroundDrawable(ColorDrawable(-0x1))
        return super.initFragment()
    }

    fun showFragment(fragment: Fragment) {
        val transaction = FragmentTransactionHelper(this.supportFragmentManager)
        transaction.add(this.containerId, fragment, fragment.javaClass.name)
        transaction.commit()
    }

    override fun navigateBack() {
        val fm = this.supportFragmentManager
        var needHide = true
        val curFragment = this.currentFragment
        if (curFragment != null) {
            // When the container holds nothing or a different fragment, the identity check fails
            // and back restores instead of closing.
            if (fm.findFragmentById(this.containerId) != curFragment) {
                // 当前fragment有被移除
                val fragment: Fragment? = this.currentFragment
                if (fragment != null) {
                    showFragment(fragment)
                }
                needHide = false
            }
        }
        if (needHide) {
            finish()
        }
    }
}
