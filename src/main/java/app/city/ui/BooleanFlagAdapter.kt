/*
 * Enabled by the flag, this callback consumes back presses and does nothing.
 */
package app.city.ui

class BooleanFlagAdapter(flag: Boolean) :
    androidx.activity.OnBackPressedCallback(flag) {
    override fun handleOnBackPressed() {}
}
