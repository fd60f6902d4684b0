/*
 * Holds animation settings, an item count defaulting to 50 and an enabled flag, on top of
 * TimeStamp, with equality and hashing based only on those two fields.
 */
package app.model.config

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing.TimeStamp

class AnimationSettings(
    var itemCount: Int = 50,
    var enabled: Boolean = true
) : TimeStamp() {

    /**
     * Runs the base reset first, then restores itemCount to its default of 50, while enabled keeps
     * its current value.
     */
    override fun reset() {
        super.reset()
        itemCount = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationSettings) return false
        return itemCount == other.itemCount && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Mixes the same two fields equals compares, so 50 items enabled gives 50*31+1 = 1551.
        var result = itemCount * 31
        result += if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return LogHelper.appendDecodedText(
            byteArrayOf(35),
            10,
            StringBuilder()
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 222))
                .append(itemCount)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 235))
                .append(enabled)
        )
    }
}
