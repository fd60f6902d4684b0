/*
 * Gathers app and device details as key=value pairs, encrypts them and passes the result on
 * through the target. Pairs are sorted, empty values are dropped, and the rest are joined and
 * Base64-encoded. That text is then encrypted with a Cipher named by StringDecoder, under a key
 * from AdInfo.getAdSlotId. The ciphertext is stored in target.state.name before
 * target.encrypt(state) runs.
 */
package app.update.patch

import android.os.Build
import android.util.Base64
import app.config.online.AdInfo
import app.debug.cache.AppProxy
import app.embed.codec.Base64Decrypt
import app.text.decode.StringDecoder
import codec.text.TextDecoder
import base.common.util.CollectionUtils
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DeviceInfoEncryptor : Encryptor {
    override fun encryptInto(target: Encryptor.EncryptTarget) {
        val state = target.state

        // Collect device and app information
        val version = Build.VERSION.RELEASE
        val model = Build.MODEL
        // The proxy supplies the ids, app version, channel and language read below.
        val proxy = AppProxy.getFeatureGate
        val dataList = mutableListOf<Pair<String, String>>()

        // Keys are decoded from fixed index arguments, and values come from the proxy, the clock
        // or Build.
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 2), proxy.appId()))
        dataList.add(Pair(Base64Decrypt.decode(byteArrayOf(), 140), proxy.appVersion()))
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 192), TextDecoder.decode(byteArrayOf(), 210)))
        // The millisecond timestamp makes the record differ on each call.
        dataList.add(Pair(Base64Decrypt.decode(byteArrayOf(), 59), System.currentTimeMillis().toString()))
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 139), proxy.channel()))
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 183), proxy.deviceId()))
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 84), proxy.language()))
        dataList.add(Pair(Base64Decrypt.decode(byteArrayOf(), 57), proxy.userId()))
        dataList.add(Pair(Base64Decrypt.decode(byteArrayOf(), 150), proxy.installId()))
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 79), version)) // OS version
        dataList.add(Pair(TextDecoder.decode(byteArrayOf(), 11), model)) // Device model

        // Sorting happens before filtering and joining, so the comparator alone sets the field
        // order.
        CollectionUtils.AppUtils.sortWith(dataList, LocationViewModelFactory())

        // Drop empty values, join the rest and Base64-encode
        val cleanedInfo = dataList.filter { it.second.isNotEmpty() }
            .joinToString(Base64Decrypt.decode(byteArrayOf(), 168)) { "${it.first}=${it.second}" }
        // If the length of these key bytes does not suit the decoded algorithm, cipher.init
        // throws.
        val key = AdInfo.getAdSlotId.toByteArray(StandardCharsets.UTF_8)
        // Base64.DEFAULT wraps lines and adds a trailing newline, so those bytes are encrypted
        // too.
        val data = Base64.encode(cleanedInfo.toByteArray(), Base64.DEFAULT)
        // Decoded in place
        val transformation = byteArrayOf()
        // This must run before getInstance, which reads the array as the transformation name.
        StringDecoder.decode(transformation, 247)
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        // The key also serves as the IV
        val secretKey = SecretKeySpec(key, StringDecoder.algorithmName())
        val params = AlgorithmParameters.getInstance(StringDecoder.algorithmName())
        params.init(IvParameterSpec(key))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, params)
        // Any cipher exception propagates out of encryptInto, leaving state.name unchanged and
        // target.encrypt uncalled.
        val encryptedBytes = cipher.doFinal(data)
        val encryptedData = String(encryptedBytes, StandardCharsets.UTF_8)

        // Store the result and hand the state on
        state.name = encryptedData
        target.encrypt(state)
    }
}
