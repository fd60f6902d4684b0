package app.sdk.api

/** Told of each event the ad SDK's tracker reports. */
interface AdListener {
    fun onEvent()
}
