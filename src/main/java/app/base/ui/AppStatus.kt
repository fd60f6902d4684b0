package app.base.ui

/**
 * State of the whole app that the component hands out; the initializer's ForegroundChecker answers it.
 */
interface AppStatus {
    fun isForeground(): Boolean
}
