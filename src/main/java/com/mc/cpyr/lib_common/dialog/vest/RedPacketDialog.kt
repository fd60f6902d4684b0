/*
 * Shows a red-packet award dialog that reads an amount, a money value and a maximum from its
 * fragment arguments and fills the bound layout with them. onActivityCreated does all the setup:
 * the amount label with an enlarged, highlighted number, an animated title, the maximum label,
 * button listeners and the progress layout. onStop cancels the progress layout's animator, and the
 * remaining overrides supply the binding, height and background to the base dialog fragment.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.ui.ResourceConfig
import app.base.ui.AppComponentHolder.baseAppComponent
import app.animation.lifecycle.ValueAnimatorController
import app.module.common.main.databinding.DialogRedPacketBinding as LibcommonDialogRedPacketBinding
import app.lottery.redpacket.ui.BaseBindingDialogFragment
import app.dialog.click.RedPacketCloseListener
import app.dialog.click.RedPacketDismissListener
import app.dialog.click.RedPacketObserveFunction
import app.common.lib.core.utils.format.AmountFormatter
import com.mc.cpyr.lib_common.anim.startZoom
import app.text.cipher.bytes.decode.ByteStringDecoder
import app.text.concat.bytes.decode.EncodedAppender
import support.codec.StringDecoder
import lib.common.utils.ui.UiUtils as DisplayUtils

/**
 * Registered under this route so callers can open the dialog by path through ARouter.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<LibcommonDialogRedPacketBinding>() {

    /**
     * Drives both the title animation and the progress layout; stays 0 when no arguments are
     * given.
     */
    var money: Float = 0f

    /**
     * Zero selects the fixed amount text instead of the formatted, highlighted number.
     */
    var amount: Float = 0f
    var max: Int = 0

    /**
     * Screen height minus 74 dp in pixels; for example, at density 3 on a 2000 px screen the
     * result is 2000 - 222 = 1778.
     */
    override fun getDialogHeight(): Int {
        return ResourceConfig.getScreenHeight() - DisplayUtils.dpToPx(baseAppComponent.application, 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments all three fields keep their defaults of zero.
        arguments?.let {
            amount = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 25))
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 97))
            max = it.getInt(StringDecoder.decode(byteArrayOf(), 172))
        }
        if (amount == 0f) {
            binding.amountText.text = ByteStringDecoder.decode(byteArrayOf(), 124)
        } else {
            val format = AmountFormatter.instance.format(amount)
            val spanStr = EncodedAppender.appendWithValue(byteArrayOf(), 30, StringBuilder(), format)
            // Color.parseColor throws IllegalArgumentException for an unrecognised color string,
            // so the decoded value must be a valid color.
            val colorInt = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 126))
            val spannable = SpannableString(spanStr)
            if (colorInt != 0) {
                // Enlarge and highlight the formatted amount inside the label
                val start = spanStr.indexOf(format)
                val end = start + format.length
                // indexOf returns -1 when the formatted amount is not in the label, and then no
                // span is applied.
                if (start >= 0) {
                    // The true flag makes 15 a dip size rather than pixels.
                    val span = AbsoluteSizeSpan(15, true)
                    spannable.setSpan(span, start, start + format.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(BackgroundColorSpan(colorInt), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.amountText.text = spannable
        }
        // Ties the title animation to the view lifecycle, so it stops along with the view.
        val controller = ValueAnimatorController(viewLifecycleOwner, RedPacketObserveFunction(this))
        controller.animate(binding.titleText, 1000L, 66.01f, money)
        // The label is a fixed character followed by max, with decoded text appended after it.
        val builder = StringBuilder().append('\u6ee1').append(max)
        binding.maxText.text = EncodedAppender.appendDecoded(byteArrayOf(), 59, builder)
        binding.confirmButton.text = ByteStringDecoder.decode(byteArrayOf(), 122)
        binding.confirmButton.setOnClickListener(RedPacketDismissListener(this))
        binding.closeView .setOnClickListener(RedPacketCloseListener(this))
        binding.confirmButton.startZoom(this)
        binding.progressLayout.setMMoney(money)
        binding.progressLayout.setMMax(max)

    }
    /**
     * Cancelling and clearing the progress animator keeps it from running while the dialog is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        binding.progressLayout.valueAnimator?.cancel()
        binding.progressLayout.valueAnimator = null
    }

    /**
     * A transparent window background lets the layout's own drawing show at the edges.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LibcommonDialogRedPacketBinding {
        // attachToParent is false because the dialog framework adds the root view itself.
        return LibcommonDialogRedPacketBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_MODE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 5)
            ByteStringDecoder.decode(byteArrayOf(), 17)
            ByteStringDecoder.decode(byteArrayOf(), 198)
            ByteStringDecoder.decode(byteArrayOf(), 142)
        }
    }
}
