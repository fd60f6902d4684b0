/*
 * Opens a dislike popup anchored to the clicked view and, when the user confirms, passes the
 * localized dislike text to the widget's dislike listener.
 */
package app.video.card;

import android.view.View;

import com.bytedance.sdk.dp.R;

import dislike.dialog.PositionCalculator;
import app.content.sdk.core.ui.view.dislike.listener.DislikeCallback;

public class DislikeClickListener implements View.OnClickListener {
    public final VideoCardWidget widget;

    public DislikeClickListener(final VideoCardWidget videoCardPresenter) {
        this.widget = videoCardPresenter;
    }

    @Override
    public void onClick(View view) {
        // Does nothing unless params, its activity and its dislike listener are all set, since the
        // popup needs the activity and the result needs the listener.
        if (widget.params != null && widget.params.mActivity != null && widget.params.mDislikeListener != null) {
            PositionCalculator.getInstance().show(widget.params.mActivity, view, new DislikeCallback() {
                @Override
                public void onDislike() {
                    widget.params.mDislikeListener.onSelected(widget.getResources().getString(R.string.ttdp_dislike_index_dislike_text));
                }
            });
        }
    }
}
