package app.config.online

import io.reactivex.functions.Action

internal object ClearCallbackRunnable: Action {

    override fun run() {
        SessionManager.currentConnection = null
    }

}
