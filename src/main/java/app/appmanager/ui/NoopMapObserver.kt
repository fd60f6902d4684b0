package app.appmanager.ui

import androidx.lifecycle.Observer as ChangeListener

object NoopMapObserver : ChangeListener<Any?> {
    override fun onChanged(value: Any?) {
        val map = value as Map<*, *>?
    }
}
