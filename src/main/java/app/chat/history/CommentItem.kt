/*
 * Gson-mapped comment record whose string fields come from short JSON keys. Gson neither reads nor
 * writes the two transient fields; parseDate fills them, the tag list from the tag string and the
 * formatted date from the timestamp.
 */
package app.chat.history

import app.embed.codec.Base64Decrypt
import com.google.gson.annotations.SerializedName
import textutil.bytecipher.ByteStringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class CommentItem {

    @SerializedName("f")
    var floor: String = ""

    @SerializedName("u")
    var userName: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var timestamp: String = ""

    @SerializedName("i")
    var tagString: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""//评论数

    @SerializedName("display")
    var displayText: String = ""

    @SerializedName("c")
    var content: String? = ""

    @Transient
    var tagList: List<String>? = null

    @Transient
    var dateText: String = ""

    companion object{
        init {
            // String constants decoded when the class is loaded; the results are not kept.
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 101)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 201)
            ByteStringDecoder.decode(byteArrayOf(), 16)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 119)
        }
    }
    /**
     * Must run after deserialization; ResponseListMapper calls it on every item. It leaves tagList
     * null when the tag string is empty, and leaves dateText empty when the timestamp is not a
     * whole number.
     */
    fun parseDate() {
        if (!tagString.isNullOrEmpty()) {
            val parsed = tagString.split(*charArrayOf())
            if (parsed.isNotEmpty()) {
                tagList = parsed
            }
        }

        timestamp.toLongOrNull()?.let { ts ->
            val millis = ts * 1000L
            val date = Date(millis)
            val formatter = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 213))
            dateText = formatter.format(date)
        }
    }


}
