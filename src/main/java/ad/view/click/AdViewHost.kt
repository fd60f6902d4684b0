/*
 * Lets ad code find an Activity and attach an ad view through a ViewHost held only by a
 * SoftReference, so a host reclaimed by the garbage collector reads as null everywhere.
 * getActivity and the context property both try the host's own activity first and then fall back
 * to its parent view's context. attachView replaces the parent's children with the given ad view.
 */
package ad.view.click

import ad.manager.AdActivityProvider
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.embed.codec.StringDecoder
import app.ui.host.ViewHost
import lib.codec.TextDecoder
import java.lang.ref.SoftReference

/**
 * 广告View容器
 */
class AdViewHost : AdActivityProvider {
    companion object {
        init {
            // 类加载时执行一次字符串解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    /**
     * 广告对应的itemView（包含广告View的容器）
     */
    @JvmField
    var adItemRef: SoftReference<ViewHost>? = null

    /**
     * Null when adItemRef is unset or its referent has been cleared, and it can change between
     * reads.
     */
    val adItem: ViewHost?
        get() = adItemRef?.get()

    /**
     * Only one wrapper level is unwrapped; a parent context that is neither an Activity nor a
     * ContextWrapper whose base is one yields null.
     */
    override fun getActivity(): Activity? {
            val activity = adItem?.getActivity()
            if (activity != null) {
                return activity
            } else {
                val context = adItem?.getParent()?.context
                return when {
                    context == null -> null
                    context is Activity -> context
                    context is ContextWrapper -> when (val baseContext = context.baseContext) {
                        is Activity -> baseContext
                        else -> null
                    }
                    else -> null
                }
            }
        }


    /**
     * Unlike getActivity, returns the parent context as is, without unwrapping, so it may not be
     * an Activity.
     */
    val context: Context?
        get() {
            return adItem?.getActivity() ?: adItem?.getParent()?.context
        }

    /**
     * 把广告View添加到广告容器中
     */
    override fun attachView(adView: View?, positionName: String?) {
        // Throws with the position name in the message when there is no view, or no parent to hold
        // it.
        if (adView == null) {
            throw Exception(TextDecoder.decode(byteArrayOf(), 177) + positionName + "]")
        } else {
            val parentView = adItem?.getParent()
            if (parentView == null) {
                throw Exception(StringDecoder.decode(byteArrayOf(), 197) + positionName + "]")
            } else {
                // Clearing first keeps only this ad view in the container; without it, repeated
                // calls would stack views.
                parentView.removeAllViews()
                parentView.addView(adView)
            }
        }
    }
}
