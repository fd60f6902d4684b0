/*
 * Shows a dialog that compares a current money amount with a maximum. onActivityCreated reads both
 * floats from the fragment arguments and then builds the large amount text, a progress line with
 * the remainder and the truncated total, and the action button label. It also passes both values
 * to the CashProgressLayout. Two listener objects that receive this dialog handle clicks, and
 * onStop cancels and clears the progress layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

import java.util.Locale

import app.base.ui.AppComponentHolder
import app.base.ui.ResourceConfig
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.embed.text.span.helper.TextHelper
import com.mc.cpyr.lib_common.anim.startZoom
import app.module.common.main.databinding.DialogMoneyTaskBinding as MoneyTaskBinding
import app.lottery.redpacket.ui.BaseBindingDialogFragment
import app.dialog.click.MoneyTaskClickListener
import app.dialog.click.MoneyTaskCloseListener
import TextUtil.ByteCipher.ByteStringDecoder
import tools.display.metrics.unit.DensityUtil

/**
 * Registered under this ARouter path, so the dialog can be created by a route lookup.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<MoneyTaskBinding>() {
    /**
     * Both amounts stay 0 when the dialog has no arguments; onActivityCreated fills them before
     * any text is built.
     */
    var money = 0f
    var maxMoney = 0f

    /**
     * Example: if 74dp converts to 222px on a 2000px screen, the height is 1778px.
     */
    override fun getDialogHeight(): Int {
        // Screen height minus a 74dp margin
        return ResourceConfig.getScreenHeight() -
                DensityUtil.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val args = arguments
        if (args != null) {
            // The keys are decoded at runtime, and a missing key makes Bundle.getFloat return 0.
            money =
                args.getFloat(ByteStringDecoder.decodeString(byteArrayOf(), 159))
            maxMoney =
                args.getFloat(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 230))
        }
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 59))
        // Formatting uses the default locale, so decimal separators follow the device settings.
        val moneyText = java.lang.String.format(
            Locale.getDefault(), Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(),
                124
            ), money
        )
        val moneyContent = moneyText + ""
        val moneyColor = Color.parseColor(ByteStringDecoder.decodeString(byteArrayOf(), 15))
        val moneySpan = SpannableString(moneyContent)
        // Enlarge and tint the amount inside the text
        if (moneyColor != 0) {
            // moneyContent equals moneyText, so start is 0 and the spans cover the whole string.
            val start = moneyContent.indexOf(moneyText)
            if (start >= 0) {
                // The true flag makes 63 a dp size, and 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, moneyText.length + start, 33)
                TextHelper.setColorSpan(moneyColor, moneySpan, start, moneyText.length + start, 33)
            }
        }
        binding.tvMoney.text = moneySpan
        val max: Float = maxMoney
        val value: Float = money
        // The remainder is clamped at zero: max 30 with money 12.5 gives 17.5, while money 35
        // gives 0.
        val remainMoney = java.lang.String.format(
            Locale.getDefault(), Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(),
                252
            ), if (max >= value) max - value else 0f
        )
        // toInt truncates, so a maximum of 30.9 shows as 30.
        val allMoney: String = java.lang.String.valueOf(maxMoney.toInt())
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 114, builder, remainMoney)
        val content = builder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 212))
            .append(allMoney)
            .append('\u5143')
            .toString()
        val marks = arrayOf<String?>(remainMoney, allMoney)
        val markColor = Color.parseColor(ByteStringDecoder.decodeString(byteArrayOf(), 217))
        val contentSpan = SpannableString(content)
        // Tint each marked part; stop at the first one that is missing
        if (markColor != 0) {
            // indexOf finds the first occurrence, so if the total's digits also appear inside the
            // remainder text, that earlier spot is the one tinted.
            for (mark in marks) {
                if (mark != null) {
                    val start = content.indexOf(mark)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setColorSpan(markColor, contentSpan, start, mark.length + start, 33)
                }
            }
        }
        binding.tvProgress.text = contentSpan
        var buttonText = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 69)
        // The label is rebuilt through concatDecoded only when the switch is off.
        if (!AppProxy.instance.isSwitchOn()) {
            val buttonBuilder = StringBuilder()
            buttonText = TextHelper.concatDecoded(byteArrayOf(), 182, buttonBuilder, buttonText)
        }
        binding.btnAction.text = buttonText
        binding.btnAction.setOnClickListener(MoneyTaskClickListener(this))
        binding.ivClose.setOnClickListener(MoneyTaskCloseListener(this))
        binding.btnAction.startZoom(viewLifecycleOwner)
        // The progress layout gets the raw money and the truncated maximum, which matches the
        // integer total shown in the text.
        binding.cashProgress.setMMoney(money)
        binding.cashProgress.setMMax(maxMoney.toInt())
    }

    override fun onStop() {
        super.onStop()
        val progressLayout: CashProgressLayout = binding.cashProgress
        // A null animator is skipped; cancelling and clearing the field stops a running progress
        // animation once the dialog stops.
        val animator: ValueAnimator? = progressLayout.mAnimator
        animator?.cancel()
        progressLayout.mAnimator = null
    }

    /**
     * The transparent background leaves only the inflated layout visible.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Inflated without attaching to the parent group.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, group, false)
    }

    companion object {
        const val ZERO = 0

        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 123)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 230)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 190)
        }
    }
}
