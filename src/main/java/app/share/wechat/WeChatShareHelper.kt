/*
 * Runs a login through the SDK manager: it builds the SDK's login request, sends it through the
 * HTTP utility and passes the response and any error to consumers that also get the SDK, the login
 * flag and the callback. The callback logs the result code. On code 200 with a token, it logs the
 * open id, posts the token to an observable value and dispatches a notice. On any other code, it
 * dispatches a different notice. One lazily created instance is reached through getInstance.
 */
package app.share.wechat

import androidx.fragment.app.FragmentActivity
import app.debug.cache.EventDispatcher
import app.io.filter.Logger2
import app.network.http.rx.request.util.RxHttpUtils
import app.text.append.impl.StringAppender
import app.text.decode.impl.StringDecoder
import app.wx.callback.ResponseConsumer
import app.wx.callback.WxErrorConsumer
import oauth.token.OAuthToken
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import TextUtil.observable.ObservableValue
import support.text.TextDecoder

/**
 * 微信登录助手
 */
class WeChatShareHelper {
    companion object {
        /**
         * Built on first access and shared by every getInstance caller.
         */
        private val lazyInstance by lazy {
            WeChatShareHelper()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 147)
        }

        fun getInstance(): WeChatShareHelper = lazyInstance
    }

    /**
     * Set only by a 200 result that carries a non-null token.
     */
    val resultLiveData = ObservableValue<OAuthToken>()

    fun shareToWeChat(context: FragmentActivity, login: Boolean) {
        // A new SDK manager is made on each call, with the activity passed as both arguments.
        val sdk = WXManager(context, context)
        val oLoginCallback = object: WXManager.LoginCallback {
            override fun onLoginResult(code: Int, token: OAuthToken?) {
                Logger2.log(TextDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 30) + code)
                if (code == 200) {
                    // A 200 result with a null token posts no value and sends no notice.
                    if (token != null) {
                        val oAuthToken = token.accessToken.orEmpty()
                        val openId = token.openId.orEmpty()
                        val tag = StringDecoder.decode(byteArrayOf(), 146)
                        val builder = StringBuilder()
                        // the access token itself is kept out of the log
                        StringAppender.appendDecoded(byteArrayOf(), 255, builder, if (oAuthToken.isEmpty()) oAuthToken else "***")
                        Logger2.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 98)).append(openId).toString())
                        resultLiveData.postValue(token)
                        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 0))
                    }
                } else {
                    // login error
                    EventDispatcher.onNotice(TextDecoder.decode(byteArrayOf(), 3))
                }
            }
        }
        sdk.loginCallback = oLoginCallback

        // The response and any error are handled on the main thread.
        RxHttpUtils.api()
            .path(StringDecoder.decode(byteArrayOf(), 91)).request(sdk.getLoginRequest().build()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseConsumer(sdk, login, oLoginCallback), WxErrorConsumer<Any>(sdk, login, oLoginCallback))
    }
}
