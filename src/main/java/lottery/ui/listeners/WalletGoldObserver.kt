/*
 * Sets the wallet view's gold amount from AnimationEvent values whose isError flag is set, reading
 * the number from the message.
 */
package lottery.ui.listeners

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import app.lottery.databinding.LotteryActivityBinding
import common.util.text.number.toFloatOrNull

/**
 * 钱包金币观察者，isError() 为真时，更新用户金币数量
 * @property walletHolder ZenroRexHolder
 */
class WalletGoldObserver<T>(val walletHolder: ZenroRexHolder) :
    Observer<T> {

    /**
     * Events without isError are ignored; a null message, or one toFloatOrNull maps to null, sets
     * the gold to 0.
     */
    override fun onChanged(t: T) {
        (t as AnimationEvent).takeIf { it.isError }?.let {
            (walletHolder.fragment.binding as LotteryActivityBinding)
                .walletView.setUserGold(it.message?.toFloatOrNull() ?: 0f)
        }
    }
}
