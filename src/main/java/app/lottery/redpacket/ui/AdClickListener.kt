/*
 * Handles a tap by notifying EventDispatcher, disabling openButton and asking AdManager to load an
 * ad. It then reacts to the ad's outcome by reporting state, closing with RESULT_OK, or showing an
 * error toast at toastAnchor.
 */
package app.lottery.redpacket.ui

import android.app.Activity
import android.view.View
import ad.fullscreen.listener.AdManager
import app.debug.cache.EventDispatcher
import app.embed.cipher.ByteStringDecoder
import app.lottery.redpacket.R
import anim.flight.ModelState
import anim.flight.ToastHelper

class AdClickListener(val owner: RedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(),179))
        owner.binding.openButton.apply {
            isEnabled = false
        }
        AdManager.loadAd(ByteStringDecoder.decode(byteArrayOf(),151), owner.childFragmentManager) {
            // Branches on the callback value's ordinal. Other ordinals do nothing, and no branch
            // here re-enables openButton.
            when (it.ordinal) {
                3 -> {
                    ModelState.reportState()
                }
                6 -> {
                    owner.setResultCode(Activity.RESULT_OK)
                    owner.dismissAllowingStateLoss()
                }
                7 -> {
                    ToastHelper.showToast(
                        owner.getString(R.string.get_award_err),
                        owner.binding.toastAnchor
                    )
                }
            }
        }
    }

}
