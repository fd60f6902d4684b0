/*
 * Builds the parameters for the SDK's news list widget and attaches a listener that writes debug
 * lines on detail enter and exit, item clicks, refresh completion and video play. One listener is
 * created per view model, so every params object returned by createNewsParams reports to that same
 * instance.
 */
package app.news.feed

import app.embed.codec.text.runtime.StringDecoder
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import app.main.common.log.core.logD
import app.log.fragment.LogTag
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsListViewModel : ApiViewModel() {
    val listener = NewsListener()

    fun createNewsParams(): DPWidgetNewsParams {
        // Each call obtains a params object from the SDK, enables allowDetailShowLock and attaches
        // the shared listener before returning it.
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * Every callback first delegates to the SDK's base handler, then logs one debug line with a
     * fixed tag and message; the event map is passed to super only and is never logged.
     */
    class NewsListener : IDPNewsListener() {
        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            LogTag.instance.logD(
                StringDecoder.decode(byteArrayOf(), 182),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 189)
            )
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(map)
            LogTag.instance.logD(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 127),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 231)
            )
        }

        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(map)
            LogTag.instance.logD(
                StringDecoder.decode(byteArrayOf(), 90),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 89)
            )
        }

        /**
         * This callback receives no map, unlike the others, so only its fixed message is logged.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogTag.instance.logD(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 118),
                StringDecoder.decode(byteArrayOf(), 100)
            )
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            LogTag.instance.logD(
                StringDecoder.decode(byteArrayOf(), 225),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 13)
            )
        }
    }

    companion object {
        // 预解码字符串
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 53)
        }
    }
}
