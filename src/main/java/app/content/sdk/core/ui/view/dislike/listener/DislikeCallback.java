package app.content.sdk.core.ui.view.dislike.listener;

import dislike.dialog.DislikeLayout;

/** What the dislike dialog tells its opener when the user dislikes the content (the dialog's onDismiss). */
public abstract class DislikeCallback implements DislikeLayout.DislikeViewCallback {
    public abstract void onDislike();

    @Override
    public void onDismiss() {
        onDislike();
    }
}
