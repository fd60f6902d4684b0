/*
 * Fills the OAuthToken passed in with fields from a result callback, reports it to the manager's
 * auth callback, and then saves it as JSON in the default key-value store. The result's fields
 * pass through a string map filled by fillMap, and each token field is read from that map by key.
 * A null result is only logged as an error.
 */
package app.wx.callback

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.core.lib.base.logging.api.LogFactory
import app.core.lib.base.storage.kv.api.KeyValueStores
import com.mc.cpyr.wxsdk.WXManager
import oauth.token.OAuthToken
import social.result.BaseResult
import social.result.ResultCallback

class PayResultReporter(val manager: WXManager, val result: OAuthToken) : ResultCallback {
    override fun onResult(baseResult: BaseResult?) {
        if (baseResult != null) {
            val param = HashMap<String, String>()
            // fillMap writes the result's fields into param; any key it leaves out makes the
            // matching token field null below.
            baseResult.fillMap(param)
            WXManager.Logging.of(WXManager.TAG).debug(
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 0) + param.keys + "]"
            )
            result.accessToken = param[o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 115)]
            result.openId = param[o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 116)]
            result.unionId = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 238)]
            result.headImgUrl = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 221)]
            result.nickname = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 112)]
            try {
                // A missing value gives null, while a non-numeric value such as "abc" throws
                // NumberFormatException, so sex falls back to 1.
                result.sex = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 247)]?.toInt()
            } catch (e: Exception) {
                result.sex = 1
            }
            result.country = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 61)]
            result.province = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 177)]
            result.city = param[ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 45)]
            manager.updateAuthState(true)
            // The callback gets the token before createdTime and updateTime are stamped below, so
            // it sees their earlier values.
            manager.authCallback?.onAuthResult(200, result)
            manager.updateAuthState(true)
            // Persist the token only when both tokens are present
            if (result.accessToken != null && result.refreshToken != null) {
                // createdTime is set only on the first save and kept on later ones; updateTime
                // changes on every save.
                if (result.createdTime == 0L) {
                    result.createdTime = System.currentTimeMillis()
                }
                result.updateTime = System.currentTimeMillis()
                try {
                    // The put runs on the manager's background scheduler with an empty completion
                    // handler; exceptions thrown before the subscription are caught and logged
                    // below.
                    val resultJson = manager.gsonLazy.value.toJson(result)
                    (
                        KeyValueStores.getDefault()
                            .put(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 154), resultJson)
                            .subscribeOn(manager.schedulers().background())).subscribeBy(
                        onComplete = { }
                    )
                } catch (e: Exception) {
                    LogFactory.getLogger(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 121))
                        .error(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 211) + e.message)
                }
            }
        } else {
            WXManager.Logging.of(WXManager.TAG)
                .error(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 155))
        }
    }
}
