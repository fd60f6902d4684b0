/*
 * Mutable media record whose parcel form holds only a marker int, so a parcel round trip yields a
 * fresh instance with default values. Its toString joins type, name, category, id, subtitle, tags
 * and extra between decoded labels.
 */
package app.event.bridge

import android.os.Parcel
import android.os.Parcelable
import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer

class MediaItem2 : Parcelable {
    var label: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 226)
    var id: String? = null
    var type: Int = 0
    var name: String? = null
    var subtitle: String? = null
    var extra: String? = null
    var category: String? = null
    var description: String? = null
    var path: String? = null
    var enabled: Boolean = false
    var tags: List<String>? = null

    /**
     * Transient and not written to the parcel, so it is always null on items rebuilt by CREATOR.
     */
    @Transient
    var cache: ValueConsumer<ViewBundle>? = null

    override fun toString(): String {
        return "${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 233)}${type}${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 61)}${name}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 3)}${category}${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 234)}${id}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 167)}${subtitle}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 245)}${tags}${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 66)}${extra})"
    }

    override fun describeContents(): Int = 0

    // Only a marker value is parcelled; the fields are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read exactly what is written here; any added write needs a
        // matching read there in the same order.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaItem2> {
            override fun createFromParcel(source: Parcel): MediaItem2 {
                // Reads back and discards the marker, so every restored item has defaults, e.g.
                // type 0, enabled false and all nullable fields null.
                source.readInt()
                return MediaItem2()
            }

            override fun newArray(size: Int) = arrayOfNulls<MediaItem2>(size)
        }
    }
}
