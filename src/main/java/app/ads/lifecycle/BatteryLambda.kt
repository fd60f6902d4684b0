/*
 * Suspend callback that ignores its argument and posts Battery's default state to Battery.state.
 */
package app.ads.lifecycle

val batteryLambda: suspend (Any?) -> Unit = {
    Battery.state.post(Battery.defaultState)
}
