/*
 * Receives a social login result for a WXManager. Only a non-null result with retCode 1 counts as
 * success. It then starts a user-info update whose outcome goes to a PayResultReporter holding the
 * manager and a new OAuthToken. Any other result, including null, is logged and reported to the
 * manager's result listener as code -104.
 */
package app.wx.callback

import android.content.Context
import android.widget.Toast
import social.result.BaseResult
import social.result.ResultCallback
import app.embed.codec.Base64Decrypt
import oauth.token.OAuthToken
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class WxLoginHandler(
    val wxManager: WXManager
) : ResultCallback {

    override fun onResult(result: BaseResult?) {
        WXManager.Companion.getLogger(WXManager.Companion).info(
            o0Ooo00.oo00ooO0(
                ByteArray(0),
                2
            ) + result + "]"
        )
        if (result != null && result.retCode == 1) {
            val token = OAuthToken()
            SocialManager.getInstance()
                .updateUserInfo(
                    1,
                    PayResultReporter(wxManager, token)
                )
        } else {
            WXManager.Companion.getLogger(WXManager.Companion).info(
                Base64Decrypt.decodeAndDecrypt(
                    ByteArray(0),
                    6
                ) + result?.reason.toString() + ']'
            )
            // The toast needs both a non-null result for its reason and a live context.
            result?.let {
                val context: Context? = wxManager.contextRef.get()
                // If contextRef was cleared, only the toast is skipped; the listener below is
                // still told -104.
                context ?: return@let
                Toast.makeText(
                    context,
                    result.reason,
                    Toast.LENGTH_SHORT
                ).show()
            }

            wxManager.resultListener?.onComplete(
                -104,
                null
            )
        }
    }
}
