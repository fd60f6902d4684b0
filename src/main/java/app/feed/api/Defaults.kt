/*
 * Holds the Metric data class, whose equality and copy cover only rank, not score or ratio.
 */
package app.feed.api

import app.embed.text.TextDecoder

internal class Defaults  {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 213)
        }
    }
    data class Metric(
        var rank: Int
    ) {
        var score: Double = 0.0
        var ratio: Double = 0.0

        fun validate(source: String) {
        }
    }
}
