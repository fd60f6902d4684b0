/*
 * Maps an ApiResponse to its RemoteConfig inside an RxJava chain. A 200 code launches a
 * GlobalScope job running FetchConfigLambda on the response, stores that job in resultRef, and
 * returns the payload. Any other code throws ApiResponseException with the code and message.
 */
package app.config.online

import app.text.util.TextUtil
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ResponseMapper<T, R>(val resultRef: Ref.ObjectRef<Job>): Function<ApiResponse<RemoteConfig>, RemoteConfig> {

    override fun apply(response: ApiResponse<RemoteConfig>): RemoteConfig {
        if (response.code == 200) {
            resultRef.element = GlobalScope.launch { FetchConfigLambda(response)() }
            // A null data field on a 200 response makes !! throw NullPointerException.
            return response.data!! as RemoteConfig
        } else {
            // Each byte is unmasked with its predecessor, the first one with a fixed key
            val bytes = byteArrayOf()
            // Going backward lets each byte use its still-masked predecessor, and only the first
            // 24 bytes change. An empty array gives -1 downTo 1, so the loop is skipped.
            for (i in minOf(23, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (110 xor bytes[0].toInt()).toByte()
            throw ApiResponseException(
                String(bytes, Charsets.UTF_8) + " " + response.code + TextUtil.decode(byteArrayOf(), 183) + response.message,
                response.code,
                response.message ?: ""
            )
        }
    }

}
