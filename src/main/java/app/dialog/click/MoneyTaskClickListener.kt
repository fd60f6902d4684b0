/*
 * Handles a click in the money-task dialog. It sends a notice event, then loads an ad through
 * AdManager using the dialog's child fragment manager. It reacts to each reported AdStatus by its
 * ordinal: 3 sends a second notice and starts observing sources with SourceEventHandler, 6 closes
 * the dialog, and 7 shows an error toast.
 */
package app.dialog.click

import android.view.View
import app.embed.codec.strings.decode.MagicStringDecoder
import app.lottery.redpacket.common.R
import ad.fullscreen.listener.AdManager
import anim.flight.ModelState
import anim.flight.ToastHelper
import app.debug.cache.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 31))
        val adManager = AdManager
        adManager.loadAd(o0Ooo00.oo00ooO0(byteArrayOf(), 83), dialog.childFragmentManager) { status: AdStatus ->
            // 按广告状态的序号分别处理
            when (status.ordinal) {
                // Only ordinals 3, 6 and 7 are handled; any other status leaves the dialog as it
                // is.
                3 -> {
                    EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 2))
                    ModelState.observeSource(SourceEventHandler)
                }
                6 -> {
                    // Result code -2 is set before dismissing, so it is already in place when the
                    // dialog closes.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }
                7 -> {
                    // The award error toast is anchored on the dialog's content layout.
                    val string = dialog.getString(R.string.get_award_err)
                    ToastHelper.showToast(string, dialog.binding.contentLayout)
                }
            }
        }
    }
}
