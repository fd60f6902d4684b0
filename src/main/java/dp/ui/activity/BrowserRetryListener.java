/*
 * Retry click handler for a DPBrowserActivity. When AppContextHolder reports a network, it calls
 * loadUrl on the activity's O00O00 field with its O00ooo0O value. Without a network, it shows the
 * no-network tip toast and loads nothing.
 */
package dp.ui.activity;

import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPBrowserActivity;

import app.util2.AppContextHolder;
import app.util2.ToastHelper;

public class BrowserRetryListener implements View.OnClickListener {

    public final DPBrowserActivity activity;

    public BrowserRetryListener(final DPBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppContextHolder.isNetworkAvailable(activity)) {
            activity.O00O00.loadUrl(activity.O00ooo0O);
        } else {
            ToastHelper.show(activity, activity.getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
        }
    }

}
