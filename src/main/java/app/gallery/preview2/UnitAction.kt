/*
 * Provides two no-op callbacks, ZERO and ONE. The private constructor makes these the only
 * instances.
 */
package app.gallery.preview2

class UnitAction private constructor(private val value: Int) : () -> Unit {

    override fun invoke() {
        when (value) {
            0 -> {}
            1 -> {}
            else -> throw NullPointerException()
        }
    }

    companion object {
        val ZERO = UnitAction(0)
        val ONE = UnitAction(1)
    }
}
