/*
 * Stores launch and ad timestamps as Long values and reads a first-launch flag, all in MMKV's
 * default instance. Each key comes from a decoding call made at the moment of access. A missing
 * entry reads as 0L or false.
 */
package app.settings

import ByteCipher.ByteStringDecoder
import app.embed.codec.Base64Decrypt
import com.tencent.mmkv.MMKV

class SplashPrefs {

    /**
     * Every instance uses the same default MMKV store, so values written through one instance can
     * be read through any other.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getSplashTime(): Long {
        return mmkv.decodeLong(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 53),
            0L
        )
    }

    fun setSplashTime(value: Long) {
        mmkv.encode(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4),
            value
        )
    }

    fun getAdShowTime(): Long {
        return mmkv.decodeLong(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28),
            0L
        )
    }

    fun setAdShowTime(value: Long) {
        mmkv.encode(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 177),
            value
        )
    }

    /**
     * Uses the same decoding call, with the same arguments, as getLastLaunchTime.
     */
    fun setLastLaunchTime(value: Long) {
        mmkv.encode(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 86),
            value
        )
    }

    fun getLastLaunchTime(): Long {
        return mmkv.decodeLong(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 86),
            0L
        )
    }

    /**
     * Nothing in this class writes this flag, so it reads false until true is stored under this
     * key elsewhere.
     */
    fun isFirstLaunch(): Boolean {
        return mmkv.decodeBool(ByteStringDecoder.decode(byteArrayOf(), 82), false)
    }

    // 单例
    companion object {
        /**
         * Built on first access; lazy's default synchronized mode means concurrent first callers
         * get one shared instance.
         */
        val instance: SplashPrefs by lazy { SplashPrefs() }
    }
}
