/*
 * Keeps an ad layout's like count in step with its like button. Each like or unlike changes the
 * layout's likeCount by one. If the count view exists, it shows the new value formatted by
 * AppUtils.formatCount.
 */
package app.draw.guide;

import android.widget.TextView;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.util2.AppUtils;
import app.sdk.dp.core.view.draw.like.LikeListener;

public class LikeCountUpdater implements LikeListener {
    public final DPDrawAdCommLayout layout;

    public LikeCountUpdater(DPDrawAdCommLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLike(DPLikeButton dpLikeButton) {
        // The pre-increment changes the shared field and uses the new value: 9 becomes 10, and 10
        // is shown.
        int likeCount = ++layout.likeCount;
        TextView likeCountView = layout.likeCountView;
        if (likeCountView != null)
            likeCountView.setText(AppUtils.formatCount(likeCount, 2));
    }

    @Override
    public void onUnlike(DPLikeButton dpLikeButton) {
        // Mirrors onLike with a decrement: 10 becomes 9, and 9 is shown.
        int likeCount = --layout.likeCount;
        TextView likeCountView = layout.likeCountView;
        if (likeCountView != null)
            likeCountView.setText(AppUtils.formatCount(likeCount, 2));
    }
}
