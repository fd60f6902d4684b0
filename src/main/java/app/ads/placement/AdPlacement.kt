/*
 * Holds an ad unit id and format, whose values alone decide equality, along with mutable index,
 * attempt and maxEcpm fields.
 */
package app.ads.placement

import app.embed.codec.text.decode.StringDecoder
import app.embed.text.builder.result.BuilderText

class AdPlacement(val unitId: String, val format: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AdPlacement) {
            return unitId == other.unitId && format == other.format
        }
        return false
    }

    /**
     * Computes 31 * unitId.hashCode() + format.hashCode(), in line with equals; index, attempt and
     * maxEcpm are left out of both, so changing them never changes equality or the hash.
     */
    override fun hashCode(): Int {
        var result = unitId.hashCode()
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 109)).append(unitId)
            .append(StringDecoder.decode(byteArrayOf(), 164)).append(format)
        return BuilderText.finish(byteArrayOf(-31), 200, builder)
    }

    /**
     * Both index and attempt start at -1 until they are set.
     */
    var index = -1

    var attempt = -1

    /** The highest eCPM of the placement's range (the second value of its sum segment). */
    var maxEcpm = 0f


}
