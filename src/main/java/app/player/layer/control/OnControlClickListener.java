/*
 * Click handler bound to a CoverLayer; because hiding comes before the null check, the cover is
 * hidden even when no onCoverClickListener is set.
 */
package app.player.layer.control;

import android.view.View;

public class OnControlClickListener implements View.OnClickListener {

    public final CoverLayer layer;

    public OnControlClickListener(CoverLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        // Hide the cover, then forward the click
        layer.coverView.setVisibility(View.GONE);
        View.OnClickListener listener = layer.onCoverClickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
