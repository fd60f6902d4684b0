// Stand-in for the content SDK's presenter type (sdk.content.core.internal.impl.base): attached to its page, released
// with it.
package sdk.content.core.internal.impl.base;

public interface LiveCardPresenter {
    void attachView(ReportPageHost pageHost);

    void release();
}
