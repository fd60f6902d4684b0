/*
 * Shares one observable online flag across the whole process.
 */
package app.weather.gps.viewmodel

import TextUtil.observable.ObservableValue as MutableValue

object NetworkStatus {

    val isOnline: MutableValue<Boolean> = MutableValue()
}
