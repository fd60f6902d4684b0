/*
 * Builds three key=value pairs from decoded keys and AppProxy.featureGate values, joins them with
 * a decoded separator, Base64Url-encodes the result and appends it to a decoded base address. The
 * result goes to WebRouter.openRoute with the fragment's context and two more decoded arguments.
 * Both log calls run only when LogSwitch level 1 is enabled.
 */
package about.feed

import app.base.logging.core.output.debug.Logger2
import app.debug.cache.AppProxy
import app.web.WebRouter
import app.support.debug.log.level.check.LogSwitch
import app.util.crypto.embed.codec.StringCipher
import app.log.util.LogHelper
import com.vellafen.openlib.ui.about.AboutFragment
import okio.ByteString.Companion.toByteString
import text.codec.StringDecoder

/**
 * 打开信息流页面
 */
suspend fun openFeedCoroutine(aboutFragment: AboutFragment) {
    val rawParams = listOf(
        StringDecoder.decode(byteArrayOf(), 28) to AppProxy.featureGate.valueA,
        StringCipher.decodeAndDecrypt(byteArrayOf(), 224) to AppProxy.featureGate.valueB,
        StringDecoder.decode(byteArrayOf(), 53) to AppProxy.featureGate.valueC,
    )
    // Each pair becomes "first=second"; the identity transform leaves these strings unchanged when
    // they are joined.
    val params = rawParams.map {
        "${it.first}=${it.second}"
    }.joinToString(StringCipher.decodeAndDecrypt(byteArrayOf(), 211), transform = { it })
    if (LogSwitch.isEnabled(1)) {
        Logger2.log(StringCipher.decodeAndDecrypt(byteArrayOf(), 227) + params)
    }

    // 参数以 UTF-8 编码后转为 Base64Url 附加到地址
    val encryptedParams = params.toByteArray().toByteString().base64Url()
    if (LogSwitch.isEnabled(1)) {
        Logger2.log(LogHelper.appendDecodedWithText(byteArrayOf(), 184, StringBuilder(), encryptedParams)?.toString())
    }

    // The encoded parameters are appended right after the decoded prefix, and no separator is
    // added here.
    val routerUrl = "${StringCipher.decodeAndDecrypt(byteArrayOf(), 169)}$encryptedParams"

    val routeParams = WebRouter.RouteParams(
        routerUrl,
        StringDecoder.decode(byteArrayOf(), 157),
        StringDecoder.decode(byteArrayOf(), 0),
    )
    WebRouter.openRoute(aboutFragment.context, routeParams)
}
