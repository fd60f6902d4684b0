/*
 * Bundles a list of MenuDetail entries with a Long timestamp and parcels them as a count, then one
 * MenuDetail record per item, then the timestamp.
 */
package app.cache.model

import android.os.Parcel
import android.os.Parcelable
import app.util.helper.text.DecodeHelper
import app.util.strings.codec.impl.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuGroup(
    val items: List<MenuDetail>,
    val timestamp: Long
) : Parcelable {

    companion object {
        // What the parcelize compiler plugin would generate (it can't run in this build: see pom.xml).
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuGroup> {
            // Reads the count first, then builds that many entries by running MenuDetail's creator
            // on the same parcel, then the timestamp. For example, two items are read as int 2,
            // two five-value records, then a long.
            override fun createFromParcel(source: Parcel) =
                MenuGroup(List(source.readInt()) { MenuDetail.CREATOR.createFromParcel(source) }, source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<MenuGroup>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size); items.forEach { it.writeToParcel(dest, flags) }; dest.writeLong(timestamp)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 154))
            .append(items)
            .append(StringDecoder.decode(byteArrayOf(), 212))
            .append(timestamp)
        return DecodeHelper.finishString(byteArrayOf(), 39, builder)
    }
}
