/*
 * Task that starts a match refresh only once AppProxy is initialized.
 */
package app.abtest.match

import app.debug.cache.AppProxy
import app.online.Task

class AbInitializer : Task {
    override fun run() {
        if (AppProxy.initialized) {
            ABMatchManager.launchRefresh()
        }
    }
}
