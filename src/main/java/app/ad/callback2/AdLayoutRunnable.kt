/*
 * Builds a rounded white ad container and sizes and offsets it from the real screen metrics, the
 * WebView height, an optional top inset and the given mHigh and mWidth. It then makes the
 * container the WebView's only child. When the slot area has a host, the container is also stored
 * on it and handed to AdRequester with an AdCallback, so load results flow back to the slot area's
 * receiver.
 */
package app.ad.callback2

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.AdRequester
import app.ui.border.RoundedColorDrawable
import app.log.util.LogHelper
import app.util.text.codec.impl.StringDecoder
import common.lib.core.ui.DisplayUtil
import p.fwe.j.qwul
import support.text.TextUtil

class AdLayoutRunnable(
    val listener: qwul.SlotArea, val context: Context,
    val mWebView: WebView, val mHigh: Int, val mWidth: Int
) : Runnable {

    override fun run() {
        // 创建广告容器
        val mRootAdLayout = FrameLayout(context)
        // getRealMetrics covers the full display including system bars, so mPhoneWidth and
        // mPhoneHeight are physical pixel sizes.
        val metrics = DisplayMetrics()
        context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }
            .defaultDisplay.getRealMetrics(metrics)
        val appContext = context.applicationContext
        val resources = appContext.resources

        // A missing resource gives id 0, which makes isNett false.
        val isNett = resources.getIdentifier(
            TextUtil.decode(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 157),
            TextUtil.decode(byteArrayOf(), 228)
        ).let {
            if (it > 0) resources.getBoolean(it) else false
        }

        // 反射读取的值可覆盖资源中的配置，读取失败时使用资源配置
        var needInset = false
        try {
            val classObj = Class.forName(TextUtil.decode(byteArrayOf(), 77))
            val method = classObj.getMethod(StringDecoder.decode(byteArrayOf(), 202), String::class.java)
            val result = method.invoke(classObj, StringDecoder.decode(byteArrayOf(), 202)) as String
            // One decoded value keeps needInset false and another forces it true; any other result
            // falls back to isNett.
            if (StringDecoder.decode(byteArrayOf(), 80) != result) {
                needInset = if (TextUtil.decode(byteArrayOf(), 19) == result) true else isNett
            }
        } catch (e: Exception) {
            needInset = isNett
        }

        // Top inset in pixels, which is 0 when no inset is needed or the dimension resource is
        // absent; it is subtracted from several heights below.
        val notchH = if (!needInset) 0 else {
            val insetResources = appContext.resources
            val id = insetResources.getIdentifier(
                TextUtil.decode(byteArrayOf(), 110),
                StringDecoder.decode(byteArrayOf(), 220),
                TextUtil.decode(byteArrayOf(), 95)
            )
            if (id > 0) {
                insetResources.getDimensionPixelSize(id)
            } else {
                0
            }
        }

        // 获取屏幕实际尺寸
        val mPhoneWidth = metrics.widthPixels
        val mPhoneHeight = metrics.heightPixels

        val realMetrics = LogHelper.getDisplayMetricsChecked(byteArrayOf(), 140, context.resources)
        val mRealWidth = realMetrics.widthPixels
        val mRealHeight = realMetrics.heightPixels

        // Example at density 3: a 2400 screen, a 1600 WebView, 24dp = 72 and no inset give 2400 -
        // 1600 - 72 = 728.
        val mWebViewHeight = (mPhoneHeight - mWebView.height) - DisplayUtil.dp2px(mWebView.context, 24) - notchH
        val topOffset = DisplayUtil.dp2px(mWebView.context, 24)

        // Continuing the example: mHigh 1000 minus 40dp (120), divided by a realMetrics height of
        // 2400, gives about 0.367.
        val scaleH = (mHigh - DisplayUtil.dp2px(mWebView.context, 40)).toFloat().div(mRealHeight)
        val scaleW = mWidth.toFloat().div(mRealWidth)

        // Continuing the example: 0.367 × (2400 - 728 - 72) ≈ 587 px.
        val marginTop = scaleH * (mPhoneHeight - mWebViewHeight - topOffset - notchH)
        val marginLeft = scaleW * mPhoneWidth

        val padding = DisplayUtil.dp2px(mWebView.context, 10)
        val titleHeight = DisplayUtil.dp2px(mWebView.context, 36)
        val doublePadding = padding * 2
        // The width follows from the height left under the margin: (2400 - 1387 - 60) × 4 / 2.3 -
        // 108 - 60 ≈ 1489 px. That is wider than a 1080 screen, so it is replaced by the screen
        // width minus twice marginLeft.
        var rootWidth = ((mPhoneHeight - (mWebViewHeight + marginTop + topOffset) - notchH - doublePadding) * 4 / 2.3
                - titleHeight - doublePadding).toInt()
        val rootParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (rootWidth > mPhoneWidth) {
            rootWidth = mPhoneWidth - marginLeft.toInt() * 2
        }
        // A non-positive width keeps MATCH_PARENT.
        if (rootWidth > 0) {
            rootParams.width = rootWidth
        }
        mRootAdLayout.setLayoutParams(rootParams)
        // Centers the container horizontally; the halving is integer division done before the
        // float conversion.
        mRootAdLayout.setTranslationX((mPhoneWidth - rootWidth) / 2 * 1.0f)
        mRootAdLayout.setTranslationY((marginTop + padding) * 1.0f)
        val background = RoundedColorDrawable(null, Color.WHITE)
        if (background.radius != 8f) {
            background.radius = 8f
            background.invalidateSelf()
        }
        mRootAdLayout.setBackgroundDrawable(background)

        mWebView.removeAllViews()
        mWebView.addView(mRootAdLayout)
        // Without a host, the empty container stays in the WebView and no ad is requested.
        if (listener.host != null) {
            val mAdid = listener.adId

            // 传递广告容器
            listener.mAdLayout = mRootAdLayout
            val originalId = AdSlotRegistry.getInstance().findPage(mAdid)

            // The key is empty when no page is registered for the ad id; it becomes the callback's
            // id.
            val adKey = originalId?.type ?: ""

            AdRequester.getInstance().requestAdIntoView(
                mAdid,
                mRootAdLayout,
                listener.host,
                AdCallback<Any>(adKey, mAdid, listener, mRootAdLayout)
            )
        }
    }
}
