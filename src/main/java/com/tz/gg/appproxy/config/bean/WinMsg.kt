/*
 * Gson-mapped message model. Each nullable backing field is wrapped by a non-null getter, so a
 * JSON null reads as an empty string, or as a constant fallback for the loading and finish
 * messages.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WinMsg : Serializable {

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String
        get() = _icon1Uri ?: ""

    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String
        get() = _text1 ?: ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String
        get() = _icon2Uri ?: ""

    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String
        get() = _text2 ?: ""

    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String
        get() = _btnText1 ?: ""

    @SerializedName("per")
    var percent: String = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 96)

    /**
     * Defaults to null rather than an empty string, so cleaningText falls back to its constant
     * both when the key is absent and when it is null.
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String
        get() = _cleaningText ?: o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 61)

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String
        get() = _cleanAfterText ?: ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 36)

    companion object {
        private val CATE_UNLOCK: String = byteArrayOf().let { bs ->
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (179.toByte().toInt() xor bs[0].toInt()).toByte()
            String(bs, kotlin.text.Charsets.UTF_8)
        }

        // JvmField exposes this constant as a plain static field to Java callers.
        @JvmField
        val CATE_HOME: String = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 48)
    }
}
