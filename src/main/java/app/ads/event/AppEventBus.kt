package app.ads.event

import app.service.event.bus.ScreenEventBus

/** The screen's state changes for the lock-screen pages: the events of [ScreenEventBus]. */
object AppEventBus {
    val liveData get() = ScreenEventBus.screenEvents
}
