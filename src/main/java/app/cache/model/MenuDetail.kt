package app.cache.model

import android.os.Parcelable
import app.util.helper.text.DecodeHelper
import app.util.strings.codec.impl.StringDecoder
import codec.bytes.ByteStringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuDetail(
    val type: Int,
    val typeLine: String,
    val url: String = "",
    var typeVer: String = "",
    var typeContent: Int = 0
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 160))
            .append(type)
            .append(StringDecoder.decode(byteArrayOf(), 126))
            .append(typeLine)
            .append(ByteStringDecoder.decodeString(byteArrayOf(), 116))
            .append(url)
            .append(StringDecoder.decode(byteArrayOf(), 236))
            .append(typeVer)
            .append(StringDecoder.decode(byteArrayOf(), 179))
            .append(typeContent)
        return DecodeHelper.finishString(byteArrayOf(), 131, builder)
    }
}
