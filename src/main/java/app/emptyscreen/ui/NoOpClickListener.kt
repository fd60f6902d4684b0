/*
 * Dialog click listener, shared as one instance, that ignores every button press.
 */
package app.emptyscreen.ui

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Do nothing
    }
}
