/*
 * Click listener that forwards every click to the host's onViewClicked, whichever view was
 * clicked.
 */
package ad.nativead.view;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final BlurBackgroundHolder host;

    public ViewClickListener(BlurBackgroundHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.onViewClicked();
    }
}
