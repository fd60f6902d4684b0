/*
 * Suspend callable that hands the given RemoteConfig to SessionManager.storeSession.
 */
package app.config.online

class OnlineConfigUpdateLambda(val scope: RemoteConfig) {
    suspend operator fun invoke() {
        SessionManager.storeSession(scope)
    }
}
