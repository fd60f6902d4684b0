/*
 * Carries two strings across a Parcel and compares by value on both of them; writeToParcel and
 * CREATOR must keep the same field order.
 */
package app.ads.placement

import android.os.Parcel
import android.os.Parcelable
import app.core.builder.support.BuilderStrings
import strings.codec.StringDecoder

class StringPair(val first: String, val second: String) : Parcelable {
    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun equals(o: Any?): Boolean = if (this === o) true else (o is StringPair && first == o.first && second == o.second)
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 215)).append(first)
            .append(StringDecoder.decode(byteArrayOf(), 155)).append(second)
        return BuilderStrings.finishBuilder(byteArrayOf(), 22, builder)
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            // Reads first and then second, matching the write order; a null string read from the
            // parcel throws at the !! check.
            override fun createFromParcel(`in`: Parcel): StringPair = StringPair(`in`.readString()!!, `in`.readString()!!)
            // Every slot of the returned array starts as null.
            override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls<StringPair>(size)
        }
    }
}
