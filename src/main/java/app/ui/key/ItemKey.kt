/*
 * Pairs an integer type with a Section as a key whose equality and hash depend on both fields.
 */
package app.ui.key

import TextUtil.codec.TextDecoder
import app.core.format.builder.BuilderDecoder
import app.core.text.codec.strings.StringDecoder
import app.model.Section

/**
 * Both fields are mutable and feed hashCode, so a key's hash follows any later change to them.
 */
class ItemKey(
    var type: Int,
    var item: Section
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false
        // Item comparison uses Section's own equals.
        return this.type == other.type && this.item == other.item
    }

    override fun hashCode(): Int {
        // With type 2 and an item hash of 5, the result is 2 * 31 + 5 = 67.
        return type * 31 + (item?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 254)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 184)).append(item)
        return BuilderDecoder.finish(byteArrayOf(127), 86, builder)
    }
}
