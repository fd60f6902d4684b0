// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk): the "not interested" dialog of an ad: one choice, which closes the ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int index, String option, boolean fromUser);

        void onCancel();
    }

    private static final String[] OPTIONS = {"不感兴趣"};
    private final Activity activity;
    private DislikeInteractionCallback callback;

    public TTAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(OPTIONS, (dialog, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, OPTIONS[which], true);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
        if (callback != null) {
            callback.onShow();
        }
    }
}
