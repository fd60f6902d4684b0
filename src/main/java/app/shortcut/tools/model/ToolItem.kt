/*
 * Models one tool entry, extending UpdateRecord with a checked flag and text lookups keyed by the
 * inherited type code. getTitle and getSummary each pick a decoded string by code, using
 * TextDecoder or Base64Decrypt depending on the branch, and return an empty string for codes they
 * do not list.
 */
package app.shortcut.tools.model

import android.annotation.SuppressLint
import app.embed.codec.Base64Decrypt
import app.ads.placement.UpdateRecord
import textcodec.core.TextDecoder

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int, autoCollect: Long = 0, remindWeekly: Boolean = false, customWeekly: Boolean = false
) : UpdateRecord(type, autoCollect, remindWeekly, customWeekly) {

    /**
     * Not passed to UpdateRecord, so it starts false on every new item.
     */
    var checked: Boolean = false

    /**
     * Has a branch for each of the eight codes from ToolRepository.loadTools (111 to 811). Any
     * other code, such as 0, returns the empty default.
     */
    fun getTitle(): CharSequence {
        val default = ""
        return when {
            type == 111 -> {
                TextDecoder.decode(byteArrayOf(), 216)
            }
            type == 211 -> {
                TextDecoder.decode(byteArrayOf(), 22)
            }
            type == 311 -> {
                TextDecoder.decode(byteArrayOf(), 226)
            }
            type == 411 -> {
                Base64Decrypt.decode(byteArrayOf(), 243)
            }
            type == 511 -> {
                TextDecoder.decode(byteArrayOf(), 65)
            }
            type == 611 -> {
                TextDecoder.decode(byteArrayOf(), 142)
            }
            type == 711 -> {
                Base64Decrypt.decode(byteArrayOf(), 174)
            }
            type == 811 -> {
                TextDecoder.decode(byteArrayOf(), 147)
            }
            else -> {
                default
            }
        }
    }

    /**
     * Has no 811 branch, so the album item gets an empty summary but a non-empty title.
     */
    fun getSummary(): CharSequence {
        val default = ""
        return when {
            type == 111 -> {
                TextDecoder.decode(byteArrayOf(), 135)
            }
            type == 211 -> {
                Base64Decrypt.decode(byteArrayOf(), 121)
            }
            type == 311 -> {
                Base64Decrypt.decode(byteArrayOf(), 15)
            }
            type == 411 -> {
                TextDecoder.decode(byteArrayOf(), 7)
            }
            type == 511 -> {
                TextDecoder.decode(byteArrayOf(), 62)
            }
            type == 611 -> {
                TextDecoder.decode(byteArrayOf(), 147)
            }
            type == 711 -> {
                TextDecoder.decode(byteArrayOf(), 92)
            }
            else -> {
                default
            }
        }
    }

}
