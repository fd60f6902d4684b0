package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.debug.cache.AppProxy
import app.io.filter.Logger2
import app.wx.callback.WxLoginHandler
import com.google.gson.Gson
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import oauth.token.OAuthToken

/**
 * WeChat sign-in for one screen: the server's cached token first, else WeChat's own authorisation through the
 * social SDK (WxLoginHandler, then PayResultReporter fills and stores the token). Results go to [loginCallback].
 */
class WXManager(context: Context, val owner: LifecycleOwner) {

    /** Answer of the authorisation: 200 with the token, or an error code with none. */
    interface AuthCallback {
        fun onAuthResult(code: Int, token: OAuthToken?)
    }

    /** Answer of the whole sign-in flow. */
    interface ResultListener {
        fun onComplete(code: Int, token: OAuthToken?)
    }

    /** One callback for both answers. */
    interface LoginCallback : AuthCallback, ResultListener {
        fun onLoginResult(code: Int, token: OAuthToken?)

        override fun onAuthResult(code: Int, token: OAuthToken?) = onLoginResult(code, token)

        override fun onComplete(code: Int, token: OAuthToken?) = onLoginResult(code, token)
    }

    class WxSchedulers {
        fun background(): Scheduler = Schedulers.io()
    }

    val contextRef = WeakReference(context)

    val gsonLazy: Lazy<Gson> = lazy { Gson() }

    var authCallback: AuthCallback? = null

    var resultListener: ResultListener? = null

    var loginCallback: LoginCallback? = null
        set(value) {
            field = value
            authCallback = value
            resultListener = value
        }

    var authorized = false
        private set

    private val schedulers = WxSchedulers()

    fun schedulers(): WxSchedulers = schedulers

    /** The sign-in request to the app's server: this app and this device, whose cached token it answers with. */
    fun getLoginRequest(): LoginRequest = LoginRequest()

    class LoginRequest {
        fun build(): Map<String, String> = mapOf(
            "appid" to AppProxy.FeatureGate.appId(),
            "did" to AppProxy.FeatureGate.deviceId()
        )
    }

    fun updateAuthState(authorized: Boolean) {
        this.authorized = authorized
    }

    object Logging {
        fun of(tag: String): Logger2.TaggedLogger = Logger2.getLogger(tag)
    }

    companion object {
        const val TAG = "WXManager"

        fun getLogger(companion: Companion): Logger2.TaggedLogger = Logging.of(TAG)

        /** Asks WeChat (through the social SDK) to authorise this app. */
        fun authorize(manager: WXManager) {
            getLogger(this).info("authorize")
            SocialManager.getInstance().login(1, WxLoginHandler(manager))
        }

        /** The server had no token: falls back to WeChat's own authorisation. */
        fun retry(manager: WXManager) {
            authorize(manager)
        }
    }
}
