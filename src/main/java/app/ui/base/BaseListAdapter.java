package app.ui.base;

import app.report.ReportPageHost;

/**
 * The content SDK's presenter base that the report page's presenter ({@code app.feedback.report.ui.ReasonPresenter})
 * and the video grid's presenter extend: the page it reports to while attached.
 */
public abstract class BaseListAdapter<T> {
    /** The page the presenter reports to while attached. */
    public ReportPageHost listener;
    /** The page, under the name the news related list's presenter gives it. */
    public ReportPageHost host;
}
