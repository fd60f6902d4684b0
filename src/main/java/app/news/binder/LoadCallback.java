/*
 * Passes a selection in the ad dialog on to the owning holder's click listener, with no view and
 * the holder's data; show and dismiss do nothing.
 */
package app.news.binder;

import ad.feed.bridge.AdController;

public class LoadCallback implements AdController.DialogListener {
    public final LegacyMarkerHolder holder;

    public LoadCallback(LegacyMarkerHolder adHolder) {
        holder = adHolder;
    }

    @Override
    public void onDialogShow() {
    }

    @Override
    public void onDialogSelect(int which, String value) {
        if (holder.clickListener != null) {
            holder.clickListener.onStateChanged(null, holder.data);
        }
    }

    @Override
    public void onDialogDismiss() {
    }
}
