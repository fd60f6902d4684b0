/*
 * Builds the query for the remote config request and starts an RxJava chain for it on the main
 * thread. RequestParams base parameters gain a mode, the proxy name and code, and a blocked flag,
 * and are then encoded into the single value sent to fetchAppConfig. The response is mapped,
 * stored by ConfigLoadConsumer, and delivered on the main thread to ObserverCallback, with errors
 * going to ExceptionReporter. ResponseMapper and ObserverCallback share one Job holder.
 */
package app.config.online

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.debug.cache.AppProxy
import app.debug.cache.DebugMarker
import app.online.start.ProxyStatus
import app.embed.codec.decodeAndDecrypt
import guard.strings.ByteStringDecoder
import kotlin.jvm.internal.Ref

suspend fun loadConfigCoroutine() {
    // The mode value depends on the debug flag; the non-debug value comes from the same decode
    // call that later supplies a parameter name.
    val mode = if (DebugMarker.isDebugEnabled()) 
        decodeAndDecrypt(byteArrayOf(), 174) 
    else 
        decodeAndDecrypt(byteArrayOf(), 87)

    val paramsMap = RequestParams.baseParams()
    // the parameter name is decoded in place
    val keyBytes = byteArrayOf()
    // Bytes are restored from the end back: each byte from index 6 down to 1 is XORed with its
    // predecessor, so earlier bytes must still be unchanged when read. Capping at size - 1 keeps
    // short arrays in range.
    var index = minOf(6, keyBytes.size - 1)
    while (index >= 1) {
        keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        index--
    }
    // Byte 0 has no predecessor, so it is XORed with a constant; the size check stops an empty
    // array from throwing.
    if (keyBytes.isNotEmpty()) keyBytes[0] = (220 xor keyBytes[0].toInt()).toByte()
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
    // The flag value is chosen by the current ProxyStatus blocked state at call time.
    paramsMap.add(
        kotlin.Pair<String, String>(
            ByteStringDecoder.decode(byteArrayOf(), 112),
            if (ProxyStatus.instance.isBlocked()) ByteStringDecoder.decode(byteArrayOf(), 170) else decodeAndDecrypt(byteArrayOf(), 108)
        )
    )
    // All pairs are combined into one string, which travels as the "value" query parameter.
    val queryParams = RequestParams.encodeParams(paramsMap)

    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        // shared between the error fallback and the result callback
        val responseHolder = Ref.ObjectRef<kotlinx.coroutines.Job>()
        // no config server set: the fetch fails as a network error would
        val configService = try { SessionManager.apiService.value } catch (e: IllegalArgumentException) { ExceptionReporter(e); return@withContext }
        val subscriberCallback = ResultConsumer
        // The response mapper runs before ConfigLoadConsumer, so the store receives the mapped
        // value rather than the envelope.
        val fnCallback = ResponseMapper<Any?, Any?>(responseHolder)
        val upstream = configService.fetchAppConfig(queryParams).doOnSubscribe(subscriberCallback).map(fnCallback)
        val subscribeOn = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer<Any>()
        val observeOn = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
        // Storing happens before observeOn, on the upstream thread; only the downstream callbacks
        // move to the Android main thread. doFinally also runs on disposal.
        val scheduledUpstream = upstream.doOnNext(ConfigLoadConsumer).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doFinally(ClearCallbackRunnable)
        val exceptionReporter = ExceptionReporter
        val observerCallback = ObserverCallback(responseHolder)
        // The Disposable is kept so that other code can reach the current request through
        // SessionManager.
        SessionManager.currentConnection = scheduledUpstream.subscribeBy(onError = exceptionReporter, onNext = observerCallback)
    }
}
