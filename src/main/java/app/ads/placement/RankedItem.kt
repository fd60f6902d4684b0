/*
 * Holds a coded, labelled item that is ordered by rank, with value equality over all four
 * constructor fields; revision takes no part in equality, hashing or ordering.
 */
package app.ads.placement

import app.core.builder.support.BuilderStrings
import app.core.text.cipher.impl.StringCipher
import strings.codec.StringDecoder

class RankedItem(val code: Int, val label: String, val description: String, var rank: Int) : Comparable<RankedItem> {
    var revision: Int = 1

    override fun compareTo(o: RankedItem): Int {
        // Negative ranks sort after non-negative ones.
        val result = when {
            rank == o.rank -> 0
            // A negative own rank returns 1, and so does a larger rank when the other rank is
            // non-negative. For example, 2 against 5 gives -1, -1 against 3 gives 1, and 3 against
            // -1 gives -1.
            rank <= -1 || o.rank > -1 && rank > o.rank -> 1
            else -> -1
        }
        return result
    }

    override fun equals(o: Any?): Boolean {
        return if (this === o) {
            true
        } else {
            !(o !is RankedItem || code != o.code || label != o.label || description != o.description || rank != o.rank)
        }
    }

    override fun hashCode(): Int {
        // Folds code, label, description and rank into the hash in that order, multiplying by 31
        // at each step.
        var result = code
        result = result * 31 + label.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + rank
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 198)).append(code)
            .append(StringCipher.decode(byteArrayOf(), 178)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 253))
            .append(description)
            .append(StringCipher.decode(byteArrayOf(), 179)).append(rank)
        return BuilderStrings.finishBuilder(byteArrayOf(), 185, builder)
    }
}
