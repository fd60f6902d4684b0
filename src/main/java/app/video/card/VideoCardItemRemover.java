/*
 * Dialog listener that removes one card once a dialog option is chosen. The removal uses the
 * position captured at construction and applies to both the host list's adapter and its data list;
 * show and dismiss do nothing.
 */
package app.video.card;

import java.util.List;

import ad.feed.bridge.AdController;

public class VideoCardItemRemover implements AdController.DialogListener {
    public final AdCardItem presenter;
    public final int position;

    public VideoCardItemRemover(AdCardItem presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onDialogSelect(int position, String tag) {
        VideoCardModule.CardListener callback = presenter.callback;
        if (callback != null) {
            int removed = this.position;
            // This cast requires the presenter's callback to be an AdPlayHelper.CardCallback; any
            // other CardListener throws ClassCastException here.
            AdPlayHelper.CardCallback listener = (AdPlayHelper.CardCallback) callback;
            AdPlayHelper cardList = listener.host;
            if (cardList.adapter != null) {
                List dataList = cardList.dataList;
                if (dataList != null && !dataList.isEmpty()) {
                    // Uses the stored position, not the dialog's position argument, and removes
                    // from adapter and data list together so both stay in step.
                    listener.host.adapter.removeItem(removed);
                    listener.host.dataList.remove(removed);
                }
            }
        }
    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDialogDismiss() {

    }
}
