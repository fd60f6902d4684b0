package app.sdk.api

/** Reads a config status code of the ad SDK. */
interface StatusChecker {
    fun isRecoverableStatus(status: Int): Boolean
    fun isTasking(status: Int): Boolean
    fun isSuccess(status: Int): Boolean
    fun isExpired(status: Int): Boolean
}
