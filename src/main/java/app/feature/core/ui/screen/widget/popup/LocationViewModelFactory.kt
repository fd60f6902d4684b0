package app.feature.core.ui.screen.widget.popup

import android.view.View

/**
 * The empty screen's settings popup, as its icon's click listener (ToggleClickListener) uses it:
 * is it showing, show it at the icon (with two numbers, 2 and 0 there, that no file explains), close it.
 * The empty screen (EmptyScreenFragment) builds one, but it is pending, so nothing makes one yet.
 */
interface LocationViewModelFactory {
    fun isShowing(): Boolean

    fun showAt(anchor: View, first: Int, second: Int)

    fun dismiss()
}
