package app.feedback.report.ui;

import growth.sdk.dp.core.internal.model.ReportItem;

/** What the report page's host is told: the page shown or hidden, and the report's result. */
public interface ReportListener {
    void onResult(boolean isSucceed);

    void onReasonChecked(ReportItem item);

    void onReasonUnchecked(ReportItem item);
}
