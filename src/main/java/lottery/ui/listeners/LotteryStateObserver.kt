/*
 * Drives the lottery flow from AnimationEvent updates: each start event is logged and raises the
 * fragment's pendingCount, and each end event is logged and then either loads an ad, whose status
 * updates go through AdStatusHandler, or shows the reward dialog.
 */
package lottery.ui.listeners

import androidx.lifecycle.Observer
import app.embed.codec.Base64Decrypt
import ad.fullscreen.listener.AdManager
import app.game.lottery.common.award.rule.AutoGpsDialogFragment
import app.animation.lifecycle.AnimationEvent
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 抽奖状态变化的观察者
 */
class LotteryStateObserver<T>(val holder: FileBrowserFragment) : Observer<T> {

    override fun onChanged(value: T) {
        (value as AnimationEvent).apply {
            when {
                isStart -> {
                    LotteryFragment.getLogger(holder.fragment).log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 244))
                    holder.fragment.pendingCount++
                }

                isEnd -> {

                    val eventLog = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 29)
                    with(holder.fragment) {
                        LotteryFragment.getLogger(this).log(eventLog)
                        // Example: start events bring pendingCount to 5, so this end event resets
                        // it to 0 and loads an ad instead of the dialog; at any other count the
                        // dialog shows if a lottery result exists.
                        if (pendingCount == 5) {
                            pendingCount = 0
                            AdManager.loadAd(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 52),
                                childFragmentManager, AdStatusCallbackWrapper(AdStatusHandler(this@LotteryStateObserver)))
                        } else {
                            this.lotteryResult?.let { result ->
                                showRewardDialog(result.weight,
                                    AutoGpsDialogFragment.defaultConfig.build().newInstance())
                            }
                        }
                    }
                }
                else -> { }
            }

        }
    }
}
