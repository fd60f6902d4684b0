/*
 * Holds a scroll-driven alpha and two flags. Because the flags are var, changing them after
 * construction changes equality and hashCode.
 */
package app.widget.state

data class ScrollState(
    val alpha: Float,
    var isBlack: Boolean,
    var isWrite: Boolean,
) {
    override fun toString(): String {
        return "Scroll(alpha=$alpha, isBlack=$isBlack, isWrite=$isWrite)"
    }
}
