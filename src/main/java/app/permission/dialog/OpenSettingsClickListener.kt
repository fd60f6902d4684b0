/*
 * On a tap, starts an activity whose data URI names this app's package, logs an event under the
 * dialog's permission name, then dismisses the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.embed.codec.text.core.StringCodec
import app.context.getContext as getActivity
import app.context.getContext
import app.storage.ReportLogger as PermissionEvents
import shared.text.TextDecoder

class OpenSettingsClickListener(private val dialog: PermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 151)).apply {
            // Starts the target in a new task, which is required when the starting context is not
            // an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts(StringCodec.decode(byteArrayOf(), 158), getActivity().packageName, null)
        }
        getContext().startActivity(intent)
        // Runs only after startActivity returns, so a throw there skips both the log and the
        // dismissal.
        PermissionEvents.logEventWithValue(dialog.permissionName!!, StringCodec.decode(byteArrayOf(), 85))
        dialog.dismiss()
    }
}
