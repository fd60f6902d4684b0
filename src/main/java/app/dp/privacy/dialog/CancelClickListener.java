/*
 * Cancel-button handler for PrivacyDialog: tells the dialog's listener, if any, that opening was
 * cancelled, then dismisses the dialog.
 */
package app.dp.privacy.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog PrivacyDialog) {
        dialog = PrivacyDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.cancelOpen();
        }
        dialog.dismiss();
    }
}
