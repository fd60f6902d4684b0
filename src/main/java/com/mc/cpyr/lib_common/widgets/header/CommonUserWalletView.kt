/*
 * Builds a wallet badge that shows a gold balance and is hidden when FeatureGate reports a
 * restricted state. Its background is a rectangular GradientDrawable whose fill colour comes from
 * an XML attribute and whose corner radius is 16dp. setUserGold animates the shown number from the
 * current text to a new balance.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.debug.cache.FeatureGate
import app.model4.AdPosition
import app.context.getContext as cxt
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.CommonUserWalletViewBinding
import org.base.util.text.AppUtils
import support.cipher.ByteStringDecoder

class CommonUserWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: CommonUserWalletViewBinding
    private var walletColor: String

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_user_wallet, this, true)

        // Checked only here, at construction.
        visibility = if (!FeatureGate.isRestricted()) View.VISIBLE else View.GONE

        val typed = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // When the attribute is absent, the colour string falls back to whatever
        // ByteStringDecoder.decode returns.
        walletColor =
            typed.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: ByteStringDecoder.decode(
                byteArrayOf(),
                31
            )
        // 圆角矩形背景，颜色解析失败时为0
        binding.container.background = AdPosition().apply {
            shape = GradientDrawable.RECTANGLE
            top = if (walletColor.isNotEmpty()) {
                try {
                    Color.parseColor(walletColor.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } else {
                0
            }
            // Radius in pixels, density times 16, e.g. 48 on a density 3.0 screen.
            scale = cxt().resources.displayMetrics.density * 16f
        }.let { position ->
            GradientDrawable().apply {
                setColor(position.top)
                // A zero radius leaves the drawable's default corners.
                if (position.scale != 0f) {
                    setCornerRadius(position.scale)
                }
                setShape(position.shape)
            }
        }
        typed.recycle()


    }

    fun setUserGold(balance: Float) {
        // Starts from the number currently shown, or 0 if the text does not parse, so a call
        // continues from whatever is displayed, even a mid-animation value.
        val balanceAnim: ValueAnimator = ValueAnimator.ofFloat(
            AppUtils.parseFloatOrNull(binding.goldView.text.toString()) ?: 0f,
            balance
        )
        balanceAnim.duration = 1000
        balanceAnim.addUpdateListener {
            // animatedValue is a Float, so text shows its toString form, including fractional
            // intermediate values.
            binding.goldView.text = it.animatedValue.toString()
        }
        // Each call starts a new one-second animator without cancelling one already running.
        balanceAnim.start()
    }

}
