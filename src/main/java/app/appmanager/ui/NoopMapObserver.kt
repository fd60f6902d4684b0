package app.appmanager.ui

import support.observer.ChangeListener

object NoopMapObserver : ChangeListener {
    override fun onChanged(value: Any?) {
        val map = value as Map<*, *>?
    }
}
