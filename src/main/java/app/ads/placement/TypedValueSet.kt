/*
 * Carries an int type, an optional list of ints and three optional strings through an Android
 * Parcel. writeToParcel and TypedValueSetCreator must agree on field order: type, then the list
 * marker with size and elements, then title, subtitle and detail.
 */
package app.ads.placement

import android.os.Parcel
import android.os.Parcelable

data class TypedValueSet(
    val type: Int,
    val items: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val detail: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // A 1 or 0 marker precedes the list so that null survives the round trip; for [4, 7] the
        // ints written are 1, 2, 4, 7, while null writes only 0.
        if (items != null) {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { dest.writeInt(it) }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(detail)
    }

    class TypedValueSetCreator: Parcelable.Creator<TypedValueSet?> {
        override fun createFromParcel(parcel: Parcel): TypedValueSet {
            val type = parcel.readInt()
            return TypedValueSet(
                type,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            this += parcel.readInt()
                        }
                    }
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TypedValueSet?> =
            Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedValueSet?> = TypedValueSetCreator()
    }
}
