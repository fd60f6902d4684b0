/*
 * Retry click handler for a DPAuthorActivity. When AppContextHolder reports a network, it calls
 * loadUrl on the activity's O00O00_2 field with its o0oooOO0 value. Without a network, it shows
 * the no-network tip as a toast and loads nothing.
 */
package dp.ui.activity;

import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;

import app.util2.AppContextHolder;
import app.util2.ToastHelper;

public class AuthorRetryListener implements View.OnClickListener {
    public final DPAuthorActivity activity;

    public AuthorRetryListener(DPAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppContextHolder.isNetworkAvailable(activity)) {
            activity.O00O00_2.loadUrl(activity.o0oooOO0);
        } else {
            ToastHelper.show(activity, activity.getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
        }
    }
}
