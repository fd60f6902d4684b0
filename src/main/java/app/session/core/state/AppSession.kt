package app.session.core.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's session as the out-of-app trigger reads it: this launch's id and mode (1 = audit), and the session's
 * tracking events, which the trigger observes.
 */
object AppSession {

    /** A tracked session event: its id and what came with it. */
    class TrackingEvent {
        var name: Int = 0
        var payload: Any? = null
    }

    class Current {
        /** Counts the app's launches: a new id each start of the process. */
        var launchId: Int = (System.currentTimeMillis() / 1000L % Int.MAX_VALUE).toInt()
        var mode: Int = 0
    }

    class Events : MutableLiveData<TrackingEvent?>() {
        fun addObserver(observer: Observer<TrackingEvent?>) {
            removeObserver(observer)
            observeForever(observer)
        }
    }

    @JvmField
    val current = Current()

    @JvmField
    val events = Events()

    /** Posts a session event to the observers. */
    @JvmStatic
    fun track(name: Int, payload: Any? = null) {
        events.postValue(TrackingEvent().also { it.name = name; it.payload = payload })
    }
}
