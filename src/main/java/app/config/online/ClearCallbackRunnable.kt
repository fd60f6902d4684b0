/*
 * An RxJava Action that, when run, clears SessionManager's current connection.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Action

internal object ClearCallbackRunnable: Action {

    override fun run() {
        SessionManager.currentConnection = null
    }

}
