/*
 * Models a record that Gson maps from short JSON keys and that Android can pass in a Parcel. Only
 * the four constructor properties are parcelled; the two @Transient fields stay out of the Parcel
 * and, by Gson's default, out of JSON.
 */
package app.ads.placement

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateRecord(
    @SerializedName("t") var type: Int,
    @SerializedName("update") var updateTime: Long = 0L,
    @SerializedName("ra") var rewardAvailable: Boolean = false,
    @SerializedName("iac") var autoCollect: Boolean = false,
) : Parcelable {
    /**
     * Gives a no-argument path with type 0 and every other field at its default.
     */
    constructor(): this(0)

    @Transient
    var pendingSync: Boolean = false

    @Transient
    var retryCount: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 marks a record as present; createFromParcel returns null when it reads 0.
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeInt(if (rewardAvailable) 1 else 0)
        dest.writeInt(if (autoCollect) 1 else 0)
    }

    class UpdateRecordCreator: Parcelable.Creator<UpdateRecord?> {
        override fun createFromParcel(parcel: Parcel): UpdateRecord? {
            val status = parcel.readInt()
            return if (status != 0) {
                // Arguments evaluate left to right, matching the write order.
                UpdateRecord(parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0)
            } else null
        }

        override fun newArray(size: Int): Array<UpdateRecord?> =
            Array(size) { null }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRecord?> = UpdateRecordCreator()
    }
}
