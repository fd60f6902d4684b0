package app.cache.model

import android.os.Parcelable
import app.util.helper.text.DecodeHelper
import app.util.strings.codec.impl.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuGroup(
    val items: List<MenuDetail>,
    val timestamp: Long
) : Parcelable {

    companion object

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 154))
            .append(items)
            .append(StringDecoder.decode(byteArrayOf(), 212))
            .append(timestamp)
        return DecodeHelper.finishString(byteArrayOf(), 39, builder)
    }
}
