/*
 * Click handler that finishes the DPNewsDetailActivity passed to its constructor, closing the page
 * on every click.
 */
package dp.ui.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

public class NewsDetailBackListener implements View.OnClickListener {
    public final DPNewsDetailActivity activity;

    public NewsDetailBackListener(DPNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
