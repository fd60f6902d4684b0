/*
 * Holds three nullable strings compared by value: equals and hashCode both use all three fields,
 * so equal triples hash alike. toString joins the fields with decoded label strings.
 */
package app.core.common.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import shared.text.ByteStringDecoder

class StringTriple {
    var first: String? = null
    var second: String? = null
    var third: String? = null

    /**
     * The no-argument form starts every field as an empty string, not null.
     */
    constructor() : this("", "", "")

    constructor(first: String, second: String, third: String) {
        this.first = first
        this.second = second
        this.third = third
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is StringTriple) return false

        val that = o

        return first == that.first && second == that.second && third == that.third
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null field, so three null fields hash to 0.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 104)).append(first)
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 220)).append(second)
            .append(ByteStringDecoder.decode(byteArrayOf(), 73)).append(third)
        return LogHelper.appendDecodedValue(byteArrayOf(), 60, builder)
    }
}
