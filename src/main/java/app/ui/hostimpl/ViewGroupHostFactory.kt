/*
 * Wraps a ViewGroup in a new ViewGroupHost on each call.
 */
package app.ui.hostimpl

import android.view.ViewGroup

object ViewGroupHostFactory {

    @JvmStatic
    fun create(viewGroup: ViewGroup): ViewGroupHost {
        return ViewGroupHost(viewGroup)
    }
}
