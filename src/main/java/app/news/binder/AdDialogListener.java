package app.news.binder;

import ad.feed.bridge.AdController;

/**
 * Dialog listener of a NewsAdMixHolder's ad: a selection reports the row's item to its click listener with a null
 * view, as LoadCallback does for a legacy marker.
 */
public class AdDialogListener implements AdController.DialogListener {
    public final NewsAdMixHolder holder;

    public AdDialogListener(NewsAdMixHolder holder) {
        this.holder = holder;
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
