/*
 * ReportListener for a DPReportActivity that ignores reason check and uncheck events and acts only
 * on the final result.
 */
package dp.ui.activity;

import com.bytedance.sdk.dp.act.DPReportActivity;

import growth.sdk.dp.core.internal.component.ReportHandler;
import growth.sdk.dp.core.internal.model.ReportItem;
import app.feedback.report.ui.ReportFragment.ReportListener;

/**
 * 举报结果回调，记录结果后关闭举报页
 */
public class ReportFinishCallback implements ReportListener {

    public final DPReportActivity activity;

    public ReportFinishCallback(final DPReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonChecked(ReportItem reportItem) {
    }

    @Override
    public void onReasonUnchecked(ReportItem reportItem) {
    }

    @Override
    public void onResult(boolean b) {
        // Casts the activity's static oooOOO00 to ReportCallback and follows its outerTwo,
        // outerOne and owner fields. It marks the owner finished and stores the result before the
        // page closes.
        ReportHandler.ReportPanel.ReportAction.ReportCallback fragmentpage = (ReportHandler.ReportPanel.ReportAction.ReportCallback) DPReportActivity.oooOOO00;
        fragmentpage.outerTwo.outerOne.owner.finished = true;
        fragmentpage.outerTwo.outerOne.owner.result = b;
        activity.finish();
    }

}
