/*
 * Identifies one ad slot in a list by its placement and optional view factory, and carries the
 * Presenter created for that slot.
 */
package app.ads.key

import app.embed.text.builder.result.BuilderText
import app.events.dispatch.ui.ViewFactory
import app.ui.host.Presenter
import support.strings.StringCodec

class AdKey(val placement: String, val source: ViewFactory?) {

    /**
     * AdAdapter sets this after the first request. It is left out of equals and hashCode, so two
     * keys with the same placement and source are equal whatever their loaders are.
     */
    var loader: Presenter? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AdKey) {
            return placement == other.placement && source == other.source
        }
        return false
    }

    override fun hashCode(): Int {
        var result = placement.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 230)).append(placement)
            .append(StringCodec.decode(byteArrayOf(), 16)).append(source)
        return BuilderText.complete(byteArrayOf(), 202, builder)
    }

}
