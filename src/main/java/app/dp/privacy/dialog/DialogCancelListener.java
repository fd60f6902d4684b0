/*
 * Reports a cancelled PrivacyDialog (back press or outside touch) to its listener; it does not
 * dismiss, since cancelling already closes the dialog.
 */
package app.dp.privacy.dialog;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PrivacyDialog dialog;

    public DialogCancelListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            dialog.listener.cancelOpen();
        }
    }
}
