/*
 * Immutable key/value string pair that can travel through a Parcel, with toString placing each
 * part after a decoded label.
 */
package app.event.bridge

import android.os.Parcel
import android.os.Parcelable

data class NameValuePair @JvmOverloads constructor(
    val key: String,
    val value: String
) : Parcelable {
    override fun toString(): String {
        return "${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 119)}${key}${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 64)}${value})"
    }

    override fun describeContents(): Int = 0

    /**
     * Key is written before value, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NameValuePair> {
            override fun createFromParcel(source: Parcel): NameValuePair {
                // Arguments are evaluated left to right, so the first string read becomes key; a
                // null string from the parcel makes !! throw NullPointerException.
                return NameValuePair(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<NameValuePair>(size)
        }
    }
}
