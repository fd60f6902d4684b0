/*
 * Holds one menu entry (an integer type, its line text, URL, version and content code) and moves
 * it through Android Parcels with a hand-written writer and CREATOR that must agree field for
 * field. toString joins decoder output with each field value in declaration order.
 */
package app.cache.model

import android.os.Parcel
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

    // What the parcelize compiler plugin would generate (it can't run in this build: see pom.xml).
    override fun describeContents() = 0

    /**
     * Writes int, three strings, int in this fixed order; CREATOR reads in the same order, and
     * MenuGroup nests this layout, so any field change must update both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type); dest.writeString(typeLine); dest.writeString(url); dest.writeString(typeVer); dest.writeInt(typeContent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuDetail> {
            // The non-null assertions hold for parcels written by writeToParcel, whose strings are
            // never null; a null string in one of those slots throws.
            override fun createFromParcel(source: Parcel) =
                MenuDetail(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<MenuDetail>(size)
        }
    }
}
