package app.ui.base;

import app.report.ReportPageHost;

/**
 * The presenter type that the report page's presenter ({@code app.feedback.report.ui.ReasonPresenter}) and the video
 * grid's presenter implement: attached to the page it reports to, detached when the page goes.
 */
public interface LiveCardPresenter extends app.base.BasePresenter {
    @Override
    default void attach(ReportPageHost host) {
        attachView(host);
    }

    @Override
    default void detach() {
        detachView();
    }

    /** attach and detach under the names the news related list's presenter writes them. */
    default void attachView(ReportPageHost host) {
    }

    default void detachView() {
    }
}
