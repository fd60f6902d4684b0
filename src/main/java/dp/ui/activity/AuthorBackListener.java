/*
 * Click handler for a DPAuthorActivity back control: it finishes the activity only when the
 * activity's o0oooOO0() check returns true, and otherwise the click does nothing.
 */
package dp.ui.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPAuthorActivity;

import ad.feed.material.FeedItem;

public class AuthorBackListener implements View.OnClickListener {
    public final DPAuthorActivity activity;

    public AuthorBackListener(DPAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DPAuthorActivity authorActivity = activity;
        FeedItem feedItem = DPAuthorActivity.o0o00OoO;
        if (authorActivity.o0oooOO0()) {
            activity.finish();
        }
    }
}
