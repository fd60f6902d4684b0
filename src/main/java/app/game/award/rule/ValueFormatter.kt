package app.game.award.rule

import java.util.Locale

/** Turns an animated value into the text its animation event carries. */
fun interface ValueFormatter {
    fun format(value: Float): String

    object Default {
        /** Two decimals, as the reward amounts are shown (66.01f -> "66.01"). */
        fun create(): ValueFormatter = ValueFormatter { String.format(Locale.ROOT, "%.2f", it) }
    }
}
