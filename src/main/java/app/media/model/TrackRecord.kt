/*
 * Immutable track metadata with value equality over all ten fields, which Android can pass between
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, and CREATOR links the two when the system rebuilds an instance. Two
 * derived flags test the url against fixed marker text.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable

class TrackRecord(
    @JvmField val recordId: Long? = 0L,
    @JvmField val title: String? = "",
    @JvmField val artist: String? = "",
    @JvmField val duration: Long? = 0L,
    @JvmField val url: String? = "",
    @JvmField val addedTime: Long = 0L,
    @JvmField val album: String? = "",
    @JvmField val genre: String? = "",
    @JvmField val lyricsUrl: String? = "",
    @JvmField val extra: String? = null) : Parcelable {
    /**
     * Both flags are false for a null url and otherwise report whether the url contains its own
     * marker text.
     */
    val matchesUrlPattern: Boolean
        get() = url != null && url.contains(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 159))
    val matchesAltUrlPattern: Boolean
        get() = url != null && url.contains(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 120))

    /**
     * Reads the fields in exactly the order writeToParcel writes them. recordId and duration go
     * through readValue, so a written null comes back as null, while addedTime is a plain long and
     * is never null.
     */
    private constructor(parcel: Parcel) : this(
        recordId = parcel.readValue(Long::class.java.classLoader) as? Long,
        title = parcel.readString(),
        artist = parcel.readString(),
        duration = parcel.readValue(Long::class.java.classLoader) as? Long,
        url = parcel.readString(),
        addedTime = parcel.readLong(),
        album = parcel.readString(),
        genre = parcel.readString(),
        lyricsUrl = parcel.readString(),
        extra = parcel.readString())

    /**
     * Any change to the order or type of a field here must be mirrored in the Parcel constructor,
     * or every later field would be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(recordId)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(duration)
        parcel.writeString(url)
        parcel.writeLong(addedTime)
        parcel.writeString(album)
        parcel.writeString(genre)
        parcel.writeString(lyricsUrl)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int = 0

    /**
     * After the identity check, all ten fields are compared with ==, which is null-safe for the
     * nullable ones.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is TrackRecord && (recordId == other.recordId && title == other.title && artist == other.artist && duration == other.duration && url == other.url && addedTime == other.addedTime && album == other.album && genre == other.genre && lyricsUrl == other.lyricsUrl && extra == other.extra))

    /**
     * Folds the same fields that equals uses with the multiplier 31, so equal records always hash
     * alike, and null fields contribute 0. For two fields a and b this would be a.hashCode() * 31
     * + b.hashCode().
     */
    override fun hashCode(): Int = ((((((((recordId.hashCode() * 31 + title.hashCode()) * 31 + artist.hashCode()) * 31 + duration.hashCode()) * 31 + url.hashCode()) * 31 + addedTime.hashCode()) * 31 + album.hashCode()) * 31 + genre.hashCode()) * 31 + lyricsUrl.hashCode()) * 31 + extra.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 101)).append(recordId)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 154)).append(title)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 230)).append(artist)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 187)).append(duration)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 50)).append(url)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 110)).append(addedTime)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 229)).append(album)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 158)).append(genre)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 109)).append(lyricsUrl)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 238)).append(extra)
        // The labelled builder is passed to the helper, which produces the returned text.
        return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(byteArrayOf(), 237, builder)
    }

    /**
     * The Parcelable machinery looks this object up by the name CREATOR. newArray returns an array
     * of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TrackRecord> {
        override fun createFromParcel(parcel: Parcel): TrackRecord = TrackRecord(parcel)

        override fun newArray(size: Int): Array<TrackRecord?> = arrayOfNulls(size)
    }
}
