package app.ui.base;

import app.report.ReportPageHost;

/**
 * The presenter type that the report page's presenter ({@code app.feedback.report.ui.ReasonPresenter}) and the video
 * grid's presenter implement: attached to the page it reports to, detached when the page goes.
 */
public interface LiveCardPresenter {
    default void attach(ReportPageHost host) {
    }

    default void detach() {
    }
}
