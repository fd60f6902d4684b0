/*
 * Dismisses the dialog it was built with when its view, the close icon, is clicked.
 */
package app.jalsavo.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {


    public final JalsaVoDialog dialog;

    public CloseClickListener(JalsaVoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
