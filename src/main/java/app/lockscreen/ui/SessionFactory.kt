/*
 * A singleton that decodes four tag strings once, when the object initializes, and hands out
 * Logger2.TaggedLogger instances built from them through Logger2.create. createParamMap returns a
 * one-entry map whose value is the decimal text of its argument.
 */
package app.lockscreen.ui

import app.embed.codec.KeyedDecoder
import app.io.filter.Logger2
import app.text.decode.ByteDecoder
import app.text.decode.StringDecoder

object SessionFactory {

    /**
     * ByteDecoder changes the array in place before it is read as UTF-8, so the string comes from
     * the decoded bytes.
     */
    @JvmField
    val primaryTag: String = byteArrayOf().let { bytes ->
        ByteDecoder.decodeInPlace(bytes, 139)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val secondaryTag: String = byteArrayOf(-7, -107).let { bytes -> KeyedDecoder.decode(bytes, 140, bytes, Charsets.UTF_8) }

    @JvmField
    val tertiaryTag: String = byteArrayOf(-19, -123).let { bytes -> KeyedDecoder.decode(bytes, 134, bytes, Charsets.UTF_8) }

    @JvmField
    val fallbackTag: String = byteArrayOf(65, 32).let { bytes -> KeyedDecoder.decode(bytes, 53, bytes, Charsets.UTF_8) }

    init {
        // this decoded value is never used
        val unusedBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(unusedBytes, 58)
        String(unusedBytes, Charsets.UTF_8)
    }

    /**
     * Returns the object itself.
     */
    val instance: SessionFactory
        get() = this

    /**
     * logger() and createPrimaryInstance() both build from primaryTag, just as
     * createPrimarySession() does.
     */
    fun logger(): Logger2.TaggedLogger = createPrimarySession()

    fun createPrimarySession(): Logger2.TaggedLogger = Logger2.create(primaryTag)
    fun createSecondarySession(): Logger2.TaggedLogger = Logger2.create(secondaryTag)
    fun createTertiarySession(): Logger2.TaggedLogger = Logger2.create(tertiaryTag)
    fun createFallbackSession(): Logger2.TaggedLogger = Logger2.create(fallbackTag)

    @JvmStatic
    fun createPrimaryInstance(): Logger2.TaggedLogger = Logger2.create(primaryTag)

    @JvmStatic
    fun createParamMap(value: Int): Map<String, String> = mapOf(Pair(StringDecoder.decodeString(byteArrayOf(), 175), "$value"))

}
