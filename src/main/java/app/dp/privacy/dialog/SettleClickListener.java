/*
 * Confirm-button handler for PrivacyDialog: calls the listener's teenMode when a listener is set,
 * then dismisses the dialog.
 */
package app.dp.privacy.dialog;

import android.view.View;

public class SettleClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public SettleClickListener(PrivacyDialog PrivacyDialog) {
        dialog = PrivacyDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.teenMode();
        }
        dialog.dismiss();
    }
}
