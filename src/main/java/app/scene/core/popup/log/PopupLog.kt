package app.scene.core.popup.log

import app.io.filter.Logger2

/** The popup scenes' logger. */
object PopupLog {
    private val logger = Logger2.create("PopupLog")

    @JvmStatic
    fun logger(): Logger2.TaggedLogger = logger
}
