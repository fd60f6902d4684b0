package app.weather.gps.viewmodel

import app.weather.data.MutableValue

object NetworkStatus {

    /**
     * Held in an object, so every reader in the process shares this one value.
     */
    val isOnline: MutableValue<Boolean> = MutableValue()
}
