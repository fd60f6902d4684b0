package app.service.event.bus

import androidx.lifecycle.MutableLiveData

/** The screen's state changes (the intent actions of screen on, off and unlock), for the lock-screen pages. */
object ScreenEventBus {
    val screenEvents = MutableLiveData<String>()
}
