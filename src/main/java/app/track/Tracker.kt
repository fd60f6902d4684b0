package app.track

/** The ad SDK's event tracking as the app sees it: [listener] is told of each event the SDK reports. */
class Tracker private constructor() {

    interface Listener {
        fun onEvent()
    }

    @Volatile
    var listener: Listener? = null

    fun onEvent() {
        listener?.onEvent()
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun instance(): Tracker = instance
    }
}
