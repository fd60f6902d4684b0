/*
 * Wraps a mutable type string with value equality and a text form built from a decoded label; its
 * companion runs several decode calls once, when the class is initialized.
 */
package app.ads.placement

import app.core.builder.support.BuilderStrings
import app.core.text.cipher.impl.StringCipher
import strings.codec.StringDecoder

class TypeInfo(var type: String) {

    override fun equals(o: Any?): Boolean = if (this === o) true else (o is TypeInfo && type == o.type)
    /**
     * Because type is a var, changing it changes the hash of an instance that is already stored in
     * a hash-based collection.
     */
    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 139)).append(type)
        return BuilderStrings.finishBuilder(byteArrayOf(), 235, builder)
    }

    companion object {
        init {
            // The decoded values are discarded.
            StringCipher.decode(byteArrayOf(), 142)
            StringDecoder.decode(byteArrayOf(), 25)
            StringDecoder.decode(byteArrayOf(), 179)
            StringCipher.decode(byteArrayOf(), 154)
            StringDecoder.decode(byteArrayOf(), 17)
        }
    }
}
