/*
 * Holds one stored record and makes it Parcelable so it can pass between Android components.
 * Identity rests only on id, because equals and hashCode ignore the other fields, so two records
 * with the same id but different titles compare equal. The order of writes in writeToParcel must
 * match the order of reads in CREATOR field by field, or values land in the wrong fields.
 */
package app.data.entity

import android.os.Parcel
import android.os.Parcelable
import app.codec.Cipher
import app.embed.codec.Base64Decrypt
import app.embed.text.DecodedBuilder

class Record(
    @JvmField val id: Long,
    @JvmField val title: String?,
    @JvmField val count: Long?,
    @JvmField val summary: String?,
    @JvmField val updatedAt: Long?
) : Parcelable {

    /**
     * True only when summary is non-null and starts with a decoded prefix, compared
     * case-sensitively.
     */
    fun matchesFilter(): Boolean {
        return summary != null && summary.startsWith(
            Cipher.encode(byteArrayOf(), 62),
            false
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is Record && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Cipher.encode(byteArrayOf(), 243)).append(id)
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 125)).append(title)
            .append(Cipher.encode(byteArrayOf(), 103)).append(count)
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 239)).append(summary)
            .append(Cipher.encode(byteArrayOf(), 19)).append(updatedAt)
        return DecodedBuilder.finishDecoded(byteArrayOf(), 168, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written as a primitive long because it cannot be null.
        dest.writeLong(id)
        dest.writeString(title)
        // writeValue stores a null count so it survives the trip, and the matching readValue with
        // as? Long restores it as null.
        dest.writeValue(count)
        dest.writeString(summary)
        dest.writeValue(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(
                id = parcel.readLong(),
                title = parcel.readString(),
                count = parcel.readValue(
                    Long::class.java.classLoader
                ) as? Long,
                summary = parcel.readString(),
                updatedAt = parcel.readValue(
                    Long::class.java.classLoader
                ) as? Long
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
