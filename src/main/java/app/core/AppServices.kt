package app.core

import app.io.filter.Logger2
import app.lockscreen.ui.SessionFactory

/** The app's shared services as the lock-screen card asks for them. */
object AppServices {
    fun logger(): Logger2.TaggedLogger = SessionFactory.createPrimarySession()
}
