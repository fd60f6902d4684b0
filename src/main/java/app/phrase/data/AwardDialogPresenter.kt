/*
 * Shows either a reward dialog or a wrong-answer dialog, depending on awardType, and passes the
 * shown value to callback once that dialog's request completes. showAward builds one
 * PhraseTipsController on first use and reuses it afterwards, so set awardType and callback before
 * calling it. createWeightedRanges is a separate helper that returns one of three weighted integer
 * ranges.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.debug.cache.WeightedList
import app.embed.codec.Base64Decrypt
import app.game.award.AwardBase
import app.lottery.redpacket.ui.PhraseTipsController
import app.lottery.redpacket.ui.PhraseWrongTipsDialog
import app.lottery.redpacket.ui.RewardSuccessDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

class AwardDialogPresenter : AwardBase() {
    var awardType = GameAwardType.GOLD
    var awardController: PhraseTipsController? = null
    var callback: AwardListener? = null

    /**
     * The weights are relative, 80, 20 and 25 out of 125, and the first two ranges overlap on
     * 30..50. The chosen Entry itself is returned, so callers still have to draw a number from its
     * range.
     */
    fun createWeightedRanges(): WeightedList.Entry<IntRange> {
        val weightedList = WeightedList<IntRange>()
        // 第一段区间
        weightedList.add(WeightedList.Entry(IntRange(20, 50)), 80)
        // 第二段区间
        weightedList.add(WeightedList.Entry(IntRange(30, 70)), 20)
        // 第三段区间
        weightedList.add(WeightedList.Entry(IntRange(150, 200)), 25)

        return weightedList.pickEntry()
    }

    fun showAward(faiValue: Float, mCtx: FragmentActivity) {
        val mContext = WeakReference(mCtx).get() ?: return
        // The controller is built only once, so later calls that pass a different activity keep
        // the controller made for the first one.
        if (awardController == null) {
            awardController = PhraseTipsController(mContext)
        }
        // Any type other than WRONG or GOLD falls to the empty branch, which shows no dialog and
        // never calls callback.
        when (awardType) {
            GameAwardType.WRONG -> {
                val controller = awardController
                controller?.requestWithNetworkCheck(
                    PhraseWrongTipsDialog().apply { arguments = Bundle() },
                    mContext.supportFragmentManager,
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 203)
                ) {
                    callback?.onValueReady(faiValue)
                }
            }

            GameAwardType.GOLD -> {
                val controller = awardController
                controller?.requestWithNetworkCheck(
                    RewardSuccessDialog.newInstance(faiValue),
                    mContext.supportFragmentManager,
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 198)
                ) {
                    callback?.onValueReady(faiValue)
                }
            }

            else -> {

            }
        }
    }

    interface AwardListener : app.game.award.AwardListener {
        fun onValueReady(value: Float)
    }
}
