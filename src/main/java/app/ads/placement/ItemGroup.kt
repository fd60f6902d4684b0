/*
 * Holds a titled group of NamedAction entries with value equality over title, subtitle and the
 * entry list, and builds its text form from decoded labels interleaved with those three fields.
 */
package app.ads.placement

import app.core.builder.support.BuilderStrings
import strings.codec.StringDecoder

class ItemGroup(val title: String, val subtitle: String, val entries: List<NamedAction>?) {

    override fun equals(o: Any?): Boolean = if (this === o) true else (o is ItemGroup && title == o.title && subtitle == o.subtitle && entries == o.entries)
    /**
     * A null entries list hashes to 0 through Kotlin's nullable hashCode, so groups without
     * entries still hash consistently.
     */
    override fun hashCode(): Int = 31 * (31 * title.hashCode() + subtitle.hashCode()) + entries.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 198)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 53)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 153)).append(entries)
        return BuilderStrings.finishBuilderInline(byteArrayOf(40), 1, builder)
    }
}
