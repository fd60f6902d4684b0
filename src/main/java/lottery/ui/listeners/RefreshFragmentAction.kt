/*
 * On each call, plays the bubble animation and then the shake effect on the holder's fragment.
 */
package lottery.ui.listeners

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class RefreshFragmentAction(val fragmentHolder: RefreshActionHolder) : (Int) -> Unit {
    override fun invoke(index: Int) {
        LotteryFragment.showBubbleAnimation(fragmentHolder.fragment)
        LotteryFragment.playShakeEffect(fragmentHolder.fragment)
    }
}
