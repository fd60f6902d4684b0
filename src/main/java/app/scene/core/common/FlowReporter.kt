package app.scene.core.common

import app.debug.cache.EventDispatcher

/** Reports a flow step's event with the flow's parameters. */
object FlowReporter {
    @JvmStatic
    fun report(event: String, params: Map<String, String>) = EventDispatcher.dispatchEvent(event, params)
}
