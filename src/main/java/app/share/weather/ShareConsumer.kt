/*
 * Shares an image path received from an Rx stream through the social manager, or shows messages
 * when the required social agent is unavailable.
 */
package app.share.weather

import android.widget.Toast
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.ui.toast2.ToastUtils
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import support.text.ByteStringDecoder

class ShareConsumer<T>(val type: Int, val manager: WXManager) :
    Consumer<Any> {
    override fun accept(o: Any) {

        val imagePath = o as String
        // The base parameters are the path, the type as text and a fixed share type.
        val params = HashMap<String, String>()
        params["imagePath"] = imagePath
        params["type"] = type.toString() + ""
        params["shareType"] = "0"
        var flag = true
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            flag = false
            Toast.makeText(
                AppComponentHolder.baseAppComponent.application, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 64),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val shareParam = HashMap<String, String>()
            shareParam[Base64Decrypt.decodeAndDecrypt(byteArrayOf(),78)] =
                ByteStringDecoder.decode(
            byteArrayOf(),22
        )
            shareParam[ByteStringDecoder.decode(byteArrayOf(),120)] = type.toString() + ""
            // These entries are merged last, so they win over any decoded key with the same name.
            shareParam.putAll(params)
            SocialManager.getInstance().share(shareParam)
        }
       // When the agent is missing, flag is false, and a second toast follows the first.
       if(!flag) {
         ToastUtils.show("")
       }
    }
}
