package app.sdk.content.core.impl.mvp;

/** A presenter that is bound to its page and released with it. */
public interface LiveCardPresenter {
    void onBindHost(ReportPageHost host);

    void release();
}
