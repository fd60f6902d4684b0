/*
 * Shows a withdrawal dialog, routed at /cornucopia/fmt/withdraw, on top of
 * BaseBindingDialogFragment with a DialogWithdrawCashBinding layout. After the activity is
 * created, onActivityCreated reads balance and maxAmount from the arguments and then fills the
 * amount text, info text, button label and progress view from them, so those two fields must be
 * set before the views are filled. The amount line shows the whole-number part of maxAmount larger
 * and in a colour. The button gets a zoom animation and, like the close view, a click listener
 * that receives this fragment.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.ui.AppComponentHolder
import app.base.ui.ResourceConfig
import com.mc.cpyr.lib_common.anim.startZoom
import app.module.common.main.databinding.DialogWithdrawCashBinding as LibcommonDialogWithdrawCashBinding
import app.lottery.redpacket.ui.BaseBindingDialogFragment
import com.secure.codec.text.core.StringDecoder
import com.secure.outline.text.StringOutlines
import app.debug.cache.EventDispatcher
import app.dialog.click.WithdrawCashCloseListener
import app.dialog.click.WithdrawCashCopyListener
import tools.display.metrics.unit.DensityUtil as AppUtils
import org.cipher.StringCipher

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<ViewDataBinding>() {

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0

        /**
         * Runs once when the class is first loaded, and the three results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 91)
            StringCipher.decrypt(byteArrayOf(), 227)
            StringCipher.decrypt(byteArrayOf(), 94)
        }
    }

    /**
     * Both stay at 0 when arguments are null or lack a key, since Bundle.getFloat returns 0f for a
     * missing key.
     */
    var balance: Float = 0f
    var maxAmount: Float = 0f

    /**
     * Height in pixels is the screen width minus the value AppUtils.dp2px returns for 74.
     */
    override fun getDialogHeight(): Int {
        return ResourceConfig.getScreenWidth() - AppUtils.dp2px(
            AppComponentHolder.baseAppComponent.context(),
            74
        )
    }

    //弹框显示后的回调
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The notice is sent before any view is filled.
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 56))
        val arguments = arguments
        if (arguments != null) {
            balance = arguments.getFloat(StringDecoder.decode(byteArrayOf(), 135))
            maxAmount = arguments.getFloat(StringCipher.decrypt(byteArrayOf(), 93))
        }
        // maxAmount is truncated toward zero, so 29.9f gives "29". This text is inserted into the
        // sentence and then searched for to place the spans.
        val keyword = maxAmount.toInt().toString()
        val builder = StringBuilder()
        StringOutlines.appendDecoded(byteArrayOf(), 5, builder, keyword)
        val add = StringOutlines.appendDecodedToString(byteArrayOf(), 181, builder)
        // 文本变色
        val moneyText = (binding as LibcommonDialogWithdrawCashBinding).amountView
        moneyText.apply {
            val color = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 44))
            val str = add
            val span = SpannableString(str)
            // A parsed colour of 0, fully transparent, skips both spans.
            if (color != 0) {
                // indexOf styles only the first match. If keyword is absent, the text is shown
                // without spans.
                val startIndex = str.indexOf(keyword)
                if (startIndex >= 0) {
                    val endIndex = startIndex + keyword.length
                    // With dip set to true, the digits are sized at 63dp, larger than the rest of
                    // the sentence.
                    span.setSpan(
                        AbsoluteSizeSpan(63, true),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    StringOutlines.setForegroundSpan(color, span, startIndex, startIndex + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            text = span
        }

        // 信息文本中间拼接应用名称，获取失败时为空
        val str = StringOutlines.buildWithDecodedSuffix(
            byteArrayOf(), 92,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 140)).append(
                try {
                    // The label comes from applicationInfo.labelRes. If the label is a plain
                    // string, labelRes is 0 and getString throws, so the catch supplies an empty
                    // label and infoView still gets text.
                    val packageManager = AppComponentHolder.baseAppComponent.context().packageManager
                    val labelRes = packageManager.getPackageInfo(
                        AppComponentHolder.baseAppComponent.context().packageName, 0
                    ).applicationInfo.labelRes
                    AppComponentHolder.baseAppComponent.context().resources.getString(
                        labelRes
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            )
        )
        (binding as LibcommonDialogWithdrawCashBinding).infoView.text = str

        // Equal values count as reaching the maximum, so 30 and 30 take the first label.
        if (balance >= maxAmount) {
            (binding as LibcommonDialogWithdrawCashBinding).withdrawButton.text = StringCipher.decrypt(byteArrayOf(), 215)
        } else {
            (binding as LibcommonDialogWithdrawCashBinding).withdrawButton.text = StringDecoder.decode(byteArrayOf(), 251)
        }

        val likeAnim1 = (binding as LibcommonDialogWithdrawCashBinding).withdrawButton
        likeAnim1.startZoom(this)

        //提现
        (binding as LibcommonDialogWithdrawCashBinding).withdrawButton
            .setOnClickListener(WithdrawCashCopyListener(this))
        //关闭
        (binding as LibcommonDialogWithdrawCashBinding).closeView
            .setOnClickListener(WithdrawCashCloseListener(this))
        (binding as LibcommonDialogWithdrawCashBinding).progressView.setMMoney(balance)
        (binding as LibcommonDialogWithdrawCashBinding).progressView.setMMax(maxAmount.toInt())
    }

    /**
     * Fully transparent, so only the inflated layout is visible.
     */
    override fun getDialogBackground(): Drawable? {
        //透明背景
        return ColorDrawable(0x00000000)
    }

    /**
     * attachToParent is false, so the base class attaches the view. onActivityCreated casts the
     * result back to LibcommonDialogWithdrawCashBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
