/*
 * Callable that returns the fixed Long it was constructed with.
 */
package app.config4

import java.util.concurrent.Callable

class LongValueCallable(
    @JvmField val value: Long
) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
