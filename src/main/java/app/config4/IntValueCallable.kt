/*
 * Callable that returns the fixed Int it was constructed with.
 */
package app.config4

import java.util.concurrent.Callable

class IntValueCallable(
    @JvmField val value: Int,
) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
