/*
 * Holds one atomic started flag, initially false, that threads can share.
 */
package app.online

import java.util.concurrent.atomic.AtomicBoolean

class RunState {
    @JvmField
    val started = AtomicBoolean(false)
}
