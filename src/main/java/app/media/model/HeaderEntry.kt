/*
 * Holds one mutable key/value entry with flags, extra text and a note. Its identity is its key
 * alone: equals and hashCode ignore every other field, so two entries with the same key count as
 * duplicates in sets and maps.
 */
package app.media.model

import android.text.TextUtils

class HeaderEntry(
    @JvmField var key: String? = "",
    @JvmField var value: String? = "",
    @JvmField var flags: Int = 0,
    @JvmField var extra: String? = "",
    @JvmField var note: String? = "") {
    /**
     * A null note is read as empty, so this check never throws on a missing note.
     */
    fun hasNote(): Boolean = this.note.orEmpty().contains(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 223))

    /**
     * The setters accept only non-null strings, while direct writes to the public fields can still
     * store null.
     */
    fun setValue(str: String) {
        this.value = str
    }

    fun setExtra(str: String) {
        this.extra = str
    }

    fun setKey(str: String) {
        this.key = str
    }

    /**
     * TextUtils.equals treats two null keys as equal, which matches hashCode giving 0 for a null
     * key.
     */
    override fun equals(other: Any?): Boolean = other is HeaderEntry && TextUtils.equals(other.key, key)

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 180)).append(key)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 88)).append(value)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 205)).append(flags)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 247)).append(extra)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 185)).append(note)
        return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(byteArrayOf(), 160, builder)
    }
}
