/*
 * Builds and shows a cancelable alert dialog from an inflated failure layout, and wires the
 * layout's button to cancel that same dialog.
 */
package app.ui.dialog2

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import net.sandroidsh.rxctseasy.zq.R

/**
 * Shows the open tools-failure dialog, which the user closes with its button.
 */
object ToolsFailureDialog {
    @JvmStatic
    fun showToolsFailureDialog(context: Context) {
        val view = android.view.View.inflate(
            context,
            R.layout.cleanupx_open_tools_failure,
            null
        )
        val button: Button = view.findViewById(R.id.button)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.show()

        // The listener is set after create() because it needs the dialog instance; the back key
        // also cancels it, since setCancelable(true) was set.
        button.setOnClickListener { dialog.cancel() }
    }
}
