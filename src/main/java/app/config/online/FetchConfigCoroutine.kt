/*
 * Hands its RemoteConfig to SessionManager.storeSession when run.
 */
package app.config.online

internal class FetchConfigCoroutine(
    val scope: RemoteConfig
) {

    fun run() {
        SessionManager.storeSession(scope)
    }

}
