/*
 * On each call, plays the bubble animation and then the shake effect on the fragment.
 */
package lottery.ui.listeners

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class RefreshFragmentHandler(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        LotteryFragment.showBubbleAnimation(fragment)
        LotteryFragment.playShakeEffect(fragment)
    }
}
