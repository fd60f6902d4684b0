/*
 * Routes an integer result: -1 asks for a red-packet screen built with the stored threshold behind
 * a network check, and any other value resets the scratch area.
 */
package app.mirorio.fragment.callbacks

import app.lottery.redpacket.ui.RedPacketSucFragment
import app.ui.databinding.ActivityScratchBinding
import codec.strings.ByteStringDecoder
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class AwardAdCallback(val fragment: MirorioFragment, private val threshold: Float) : (Int) -> Unit {
        override fun invoke(p1: Int) {
            if (p1 == -1) {
                // 直接发红包
                fragment.phraseTipsController().requestWithNetworkCheck(
                    RedPacketSucFragment.newInstance(threshold),
                    fragment.parentFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 86),
                    RetryCallback(this)
                )
            } else {
                // In auto mode the button is pressed before resetScratch is called.
                if (fragment.autoClick) {
                    (fragment.binding as ActivityScratchBinding).apply {
                        scratchLayout.onButton.performClick()
                    }
                }

                fragment.resetScratch()
            }
        }
    }
