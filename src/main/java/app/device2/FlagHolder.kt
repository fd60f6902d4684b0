/*
 * Shares one atomic flag, initially false, exposed as a static Java field.
 */
package app.device2

import java.util.concurrent.atomic.AtomicBoolean

object FlagHolder {
    @JvmField
    var initialized = AtomicBoolean()
}
