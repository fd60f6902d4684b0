package app.config.online

import app.debug.cache.AppProxy
import app.debug.cache.DebugMarker
import app.online.start.ProxyStatus
import app.embed.codec.decodeAndDecrypt
import guard.strings.ByteStringDecoder
import kotlin.jvm.internal.Ref

suspend fun loadConfigCoroutine() {
    val mode = if (DebugMarker.isDebugEnabled()) 
        decodeAndDecrypt(byteArrayOf(), 174) 
    else 
        decodeAndDecrypt(byteArrayOf(), 87)

    val paramsMap = RequestParams.baseParams()
    // the parameter name is decoded in place
    val keyBytes = byteArrayOf()
    var index = 6
    while (index >= 1) {
        keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        index--
    }
    keyBytes[0] = (220 xor keyBytes[0].toInt()).toByte()
    paramsMap.add(kotlin.Pair<String, String>(String(keyBytes, kotlin.text.Charsets.UTF_8), mode)) // key -> mode
    val proxyInfo = AppProxy.proxyInfo
    paramsMap.add(
        kotlin.Pair<String, String>(
            ByteStringDecoder.decode(byteArrayOf(), 16),
            proxyInfo.name
        )
    )
    paramsMap.add(
        kotlin.Pair<String, String>(
            decodeAndDecrypt(byteArrayOf(), 87),
            proxyInfo.code
        )
    )
    paramsMap.add(
        kotlin.Pair<String, String>(
            ByteStringDecoder.decode(byteArrayOf(), 112),
            if (ProxyStatus.instance.isBlocked()) ByteStringDecoder.decode(byteArrayOf(), 170) else decodeAndDecrypt(byteArrayOf(), 108)
        )
    )
    val queryParams = RequestParams.encodeParams(paramsMap)

    ooooO000.o0Ooo00.o0Ooo00.o0OoOo.oO0OoOOo(o0OOoooO.o0Ooo00.oOoOo0O0.o0Ooo0O0_2.oooOo000) {
        // shared between the error fallback and the result callback
        val responseHolder = Ref.ObjectRef<Any?>()
        val configService = SessionManager.apiService
        val subscriberCallback = ResultConsumer
        val fnCallback = ItemSelectCallback<Any?>(responseHolder)
        val upstream = configService.fetchAppConfig(queryParams).OOO0(subscriberCallback).oooOOO00(fnCallback)
        val subscribeOn = io.reactivex.rxjava3.internal.functions.Functions.ooOo0oOO
        val observeOn = io.reactivex.rxjava3.internal.functions.Functions.oO0OoOO
        val scheduledUpstream = upstream.oO00ooO0(ConfigLoadConsumer, subscribeOn, observeOn, observeOn).o0Ooo0O0(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.o0Ooo00()).ooOo0oOO(ClearCallbackRunnable)
        val exceptionReporter = ExceptionReporter.instance
        val observerCallback = ObserverCallback(responseHolder)
        SessionManager.currentConnection = ooooO000.o0Ooo00.o0Ooo00.ooOoo.o0Ooo00.OOO0(scheduledUpstream, exceptionReporter, null, observerCallback, 2)
    }
}
