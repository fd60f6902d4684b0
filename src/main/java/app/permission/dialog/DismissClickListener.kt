/*
 * Closes the owning permission dialog on a tap, after logging an event for its permission.
 */
package app.permission.dialog

import android.view.View
import app.embed.codec.text.core.StringCodec
import app.storage.ReportLogger as PermissionEvents

class DismissClickListener(private val dialog: PermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if permissionName has been set to null.
        PermissionEvents.logEventWithValue(dialog.permissionName!!, StringCodec.decode(byteArrayOf(), 208))
        dialog.dismiss()
    }
}
