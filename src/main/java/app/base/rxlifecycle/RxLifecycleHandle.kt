/*
 * Adapts an RxLifecycleDelegate to Closeable, so closing the handle disposes the delegate.
 */
package app.base.rxlifecycle

import app.option.RxLifecycleDelegate
import java.io.Closeable

class RxLifecycleHandle(val rxLifecycleDelegate: RxLifecycleDelegate) : Closeable {
    override fun close() {
        rxLifecycleDelegate.dispose()
    }


}
