package app.lifecycle

/** Something that holds a system registration (ClockWidget's time-tick receiver) and can start and stop it. */
interface ApiResult {
    fun register()

    fun unregister()
}
