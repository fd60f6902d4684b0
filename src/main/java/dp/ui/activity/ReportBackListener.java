/*
 * Click handler that finishes the DPReportActivity passed to its constructor, closing the report
 * page on each click.
 */
package dp.ui.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportBackListener implements View.OnClickListener {

    public final DPReportActivity activity;

    public ReportBackListener(final DPReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
