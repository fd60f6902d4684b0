package app.lottery.redpacket.common.util

/** The reward dialogs' number text: a float with the given decimals. */
object FloatFormatter {
    @JvmStatic
    fun formatFloat(value: Float, decimal: Int): String = ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom.formatFloat(value, decimal)
}
