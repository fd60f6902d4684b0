/*
 * An animator update listener that writes each animated amount into the wallet view's gold text
 * view, formatted by formatFloat with two decimals, so the shown balance changes every frame.
 */
package app.ui.header.listeners

import android.animation.ValueAnimator
import app.embed.codec.Base64Decrypt
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom.formatFloat
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceListener(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.getAnimatedValue()
        // A null animated value throws a NullPointerException carrying a decoded message rather
        // than failing at the cast.
        if (animatedValue == null) {
            throw NullPointerException(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 68))
        }
        // The animator must produce Float values, for example one made by ofFloat, or this cast
        // throws.
        val value = animatedValue as Float
        val binding = walletView.binding
        // _刷新金额视图显示保留两位小数
        val amountView = binding.goldView
        amountView.setText(formatFloat(value, 2))
    }
}
