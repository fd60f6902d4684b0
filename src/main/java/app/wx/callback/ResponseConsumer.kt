/*
 * Takes a string response, parses it as an OAuthToken, and sends the outcome either back to
 * WXManager.authorize or to the auth callback. A parsed token reports code 200; a parse error or
 * an empty string reports -105 with null.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import oauth.token.OAuthToken
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T : Any>(
    val manager: WXManager,
    val retryOnFailure: Boolean,
    val callback: WXManager.AuthCallback?
) : Consumer<T> {
    // With retryOnFailure set, control goes back to the manager instead of the callback
    override fun accept(t: T) {
        // Any element that is not a String throws ClassCastException here, outside the try, so it
        // goes to the caller.
        val result = t as String
        if (result.isNotEmpty()) {
            try {
                val token = manager.gsonLazy.value.fromJson(result, OAuthToken::class.java)
                // With retryOnFailure set, even a parsed token is dropped and authorization starts
                // again.
                if (retryOnFailure) {
                    WXManager.authorize(manager)
                } else {
                    callback?.onAuthResult(200, token)
                }
            } catch (e: Exception) {
                WXManager.Logging.of(WXManager.TAG)
                    .error(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 206) + e.message)
                if (retryOnFailure) {
                    WXManager.authorize(manager)
                } else {
                    callback?.onAuthResult(-105, null)
                }
            }
        } else {
            WXManager.Logging.of(WXManager.TAG)
                .warn(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 253))
            if (retryOnFailure) {
                WXManager.authorize(manager)
            } else {
                callback?.onAuthResult(-105, null)
            }
        }
    }
}
