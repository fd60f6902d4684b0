/*
 * Shows an item through a ViewHost and a ViewFactory, and can be closed.
 */
package app.ui.host

import app.events.dispatch.ui.ViewFactory

interface Presenter {

    fun handleItem(viewHost: ViewHost, viewFactory: ViewFactory): Boolean

    fun close()
}
