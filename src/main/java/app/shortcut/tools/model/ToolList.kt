/*
 * Wraps a list of ToolItem whose equality and hash code follow the list, so two wrappers holding
 * equal lists compare equal.
 */
package app.shortcut.tools.model

import app.embed.builder.BuilderCodec
import app.embed.codec.Base64Decrypt

class ToolList(var items: List<ToolItem>) {

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ToolList && this.items == other.items)
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * Builds a decoded prefix followed by the items list; BuilderCodec then produces the final
     * string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decrypt.decode(byteArrayOf(), 160)).append(items)
        return BuilderCodec.appendDecoded(byteArrayOf(), 12, builder)
    }

}
