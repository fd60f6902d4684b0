/*
 * Reports a failed config request. It stamps the failure time on SessionManager, then sends an
 * analytics event holding one key-value pair chosen by the throwable's type, then logs the
 * throwable at error level. The event name and the log message are rebuilt from byte arrays by
 * undoing an XOR chain. Every map key and value comes from one of two decode helpers.
 */
package app.config.online

import android.net.ParseException
import app.debug.cache.EventDispatcher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Implementing (Throwable) -> Unit lets this object be passed directly wherever an error callback
 * of that type is expected.
 */
object ExceptionReporter : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // Set first, so the time is recorded even if dispatching or logging below throws.
        SessionManager.lastUpdated.set(System.currentTimeMillis())
        // event name: each byte is XOR-chained with the one before it, the first with a fixed key
        val nameBytes = byteArrayOf()
        // The loop walks down from the highest index so each byte is XORed with its still-encoded
        // predecessor. Only indices 1 to 5 are touched, and arrays of length 0 or 1 skip the loop.
        // For example, [a, b, c] becomes [a, b^a, c^b].
        for (i in minOf(5, nameBytes.size - 1) downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it takes the fixed key 192 instead. The guard avoids an
        // index error on an empty array.
        if (nameBytes.isNotEmpty()) nameBytes[0] = (nameBytes[0].toInt() xor 192).toByte()
        val eventName = String(nameBytes, Charsets.UTF_8)
        // Branches are tested in order, so a throwable matching several types takes the first
        // match. Anything unmatched falls to else.
        val event = when (t) {
            is HttpException -> mapOf(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 12) to t.code().toString()
            )
            is JsonParseException -> mapOf(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 243) to TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 237)
            )
            is JSONException -> mapOf(
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 252) to AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 254)
            )
            is ParseException -> mapOf(
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 233) to TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 151)
            )
            is ConnectException -> mapOf(
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 44) to TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 243)
            )
            is UnknownHostException -> mapOf(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 27) to TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 99)
            )
            is ApiResponseException -> mapOf(
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41) to (AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 72) + t.respCode)
            )
            else -> mapOf(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 134) to TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 146)
            )
        }
        // Dispatch happens before logging, so the event is sent even if building the log message
        // fails.
        EventDispatcher.dispatchEvent(eventName, event)

        // log message, decoded the same way as the event name
        SessionManager.logger().error(t, run {
            val messageBytes = byteArrayOf()
            // Same scheme as the event name, but it covers indices 1 to 11 and uses 200 as the
            // first-byte key.
            for (i in minOf(11, messageBytes.size - 1) downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 200).toByte()
            String(messageBytes, Charsets.UTF_8)
        })
    }
}
