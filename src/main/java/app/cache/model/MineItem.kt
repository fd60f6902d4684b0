/*
 * A stateless item: all instances are equal, hash to 0 and report type 0, and toString is built
 * from fixed DecodeHelper appends.
 */
package app.cache.model

import app.util.helper.text.DecodeHelper

class MineItem {

    // Every instance carries the same constant state
    override fun hashCode() = ((0 * 31 + 0) * 31 + 0) * 31 + 0

    /**
     * Matches any MineItem, which agrees with the constant hash code of 0.
     */
    override fun equals(other: Any?) = this === other ||
            other is MineItem

    override fun toString(): String {
        val builder = StringBuilder()
        DecodeHelper.appendInt(byteArrayOf(), 103, builder, 0)
        DecodeHelper.appendObject(byteArrayOf(), 18, builder, null)
        DecodeHelper.appendObject(byteArrayOf(), 66, builder, null)
        DecodeHelper.appendObject(byteArrayOf(), 14, builder, null)
        return DecodeHelper.finishString(byteArrayOf(), 68, builder)
    }

    val type: Int get() = 0
}
