/*
 * Holds a download's ten constructor values, where type and url are fixed, the other eight can be
 * reassigned, and result defaults to true. The display properties are getters over those fields
 * and lastIndex with no storage of their own, so they always show current values. Equality and
 * hashing cover exactly the ten constructor values. toString joins fixed labels from helper calls
 * with each value in order.
 */
package app.db.dao

class DownloadTask(
    val type: Int,
    var name: String,
    val url: CharSequence,
    var referrer: CharSequence,
    var cookie: CharSequence,
    var path: CharSequence,
    var mimeType: CharSequence,
    var etag: CharSequence,
    var message: CharSequence,
    var result: Boolean = true
) {
    /**
     * Starts at -1 until a caller assigns it; adSlotId reads it back, and equals and hashCode
     * ignore it.
     */
    var lastIndex: Int = -1

    /** The scene's id ([lastIndex]), by which the intro page formats the title (17: with a percentage, 23: with a sign). */
    val adSlotId: Int get() = lastIndex

    // The intro pages' texts: title, description and button (as ScenesPreFragment shows name, path and cookie), and
    // the second button's, which hides when empty.
    val adText: CharSequence get() = name
    val titleText: CharSequence get() = name
    /**
     * description and subtitleText both read path, just as adText and titleText both read name, so
     * each pair is always identical.
     */
    val description: CharSequence get() = path
    val subtitleText: CharSequence get() = path
    val buttonText: CharSequence get() = cookie
    val secondaryText: CharSequence get() = referrer

    /** Logs [event] for this scene (its name), as a page's step does when the user takes it. */
    fun report(event: String) = app.analytics.EventLogger.logEvent(event, name)

    /**
     * Reassignable, and left out of equals, hashCode and toString.
     */
    var tag: CharSequence = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 165)

    /**
     * CharSequence fields compare with their own equals, so a String and a StringBuilder with the
     * same characters are not equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is DownloadTask &&
                type == other.type &&
                name == other.name &&
                url == other.url &&
                referrer == other.referrer &&
                cookie == other.cookie &&
                path == other.path &&
                mimeType == other.mimeType &&
                etag == other.etag &&
                message == other.message &&
                result == other.result)

    /**
     * Folds the same ten values as equals with a multiplier of 31; type 2, for example, starts the
     * sum at 2 and the next step gives 62 plus name's hash. Reassigning a var field changes the
     * hash, so a task must not be changed while a hash-based collection holds it.
     */
    override fun hashCode(): Int {
        var result0 = type.hashCode()
        result0 = 31 * result0 + name.hashCode()
        result0 = 31 * result0 + url.hashCode()
        result0 = 31 * result0 + referrer.hashCode()
        result0 = 31 * result0 + cookie.hashCode()
        result0 = 31 * result0 + path.hashCode()
        result0 = 31 * result0 + mimeType.hashCode()
        result0 = 31 * result0 + etag.hashCode()
        result0 = 31 * result0 + message.hashCode()
        // The flag contributes 1 or 0
        result0 = 31 * result0 + (if (result) 1 else 0)
        return result0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 239))
            .append(type)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 217))
            .append(name)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 198))
            .append(url)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 227))
            .append(referrer)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 230))
            .append(cookie)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 229))
            .append(path)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 57))
            .append(mimeType)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 109))
            .append(etag)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 45))
            .append(message)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 39))
            .append(result)
        return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(byteArrayOf(), 101, builder)
    }

}
