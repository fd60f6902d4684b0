package app.sdk.content.core.impl.mvp;

/** The base of the content pages' presenters: it holds the page it is bound to until it is released. */
public abstract class BasePresenter implements LiveCardPresenter {
    public ReportPageHost pageHost;

    @Override
    public void onBindHost(ReportPageHost host) {
        pageHost = host;
    }

    @Override
    public void release() {
        pageHost = null;
    }
}
