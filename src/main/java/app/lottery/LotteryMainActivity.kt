/*
 * On creation this activity injects its ARouter fields and colors the status bar with the lottery
 * main color. It then resolves a fragment from a fixed router path and adds it, with a fade, to
 * the root content view, tagged with its class's simple name. initData does nothing, so all setup
 * happens in onCreate.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.ui.LifecycleActivity
import app.module.lottery.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import support.text.ByteStringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : LifecycleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this) // 依赖注入
        val statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = statusBarColor
        val path = ByteStringDecoder.decode(byteArrayOf(), 0)

        // The hard cast throws if navigation returns null or a non-Fragment, and that crashes
        // onCreate.
        val fragment = ARouter.getInstance()
            .build(path)
            .navigation() as Fragment

        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(android.R.id.content, fragment, fragment.javaClass.simpleName)

            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
    }


}
