/*
 * Receives each observed value, casts it to a nullable Map, and keeps nothing.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer

object NoopMapObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val map = value as Map<*, *>?
    }
}
