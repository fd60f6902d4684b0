package app.base;

import app.report.ReportPageHost;

/** A page's presenter, as its page base (BaseFragment) holds it: attached to the page while the page lives. */
public interface BasePresenter {
    void attach(ReportPageHost host);

    void detach();
}
