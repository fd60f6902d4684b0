/*
 * On each broadcast this receiver logs a message and reads an app key from the manifest meta-data.
 * It then creates a WeChat OpenSDK API with that key and registers it. A null context stops it
 * after the log line.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.embed.codec.Base64Decrypt
import app.util.files.MetaDataReader
import app.io.filter.Logger2
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import support.text.ByteStringDecoder

class WeChatRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger2 = Logger2.getLogger(WeChatRegisterReceiver::class.java.simpleName)
        logger2.log(Base64Decrypt.decrypt(byteArrayOf(), 71))
        // todo 直接用appKey是否可以注册成功
        context ?: return

        val ctx = context.applicationContext

        // If the meta-data entry is absent, the supplied default is used as the key.
        var appKey = MetaDataReader.getMetaData(ctx, ByteStringDecoder.decode(byteArrayOf(), 18), "")

        WXAPIFactory.createWXAPI(context, appKey).registerApp(appKey)
    }

}
