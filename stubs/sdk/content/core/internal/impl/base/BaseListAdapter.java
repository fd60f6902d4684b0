// Stand-in for the content SDK's presenter base (sdk.content.core.internal.impl.base): the page it reports to while
// attached.
package sdk.content.core.internal.impl.base;

public abstract class BaseListAdapter {
    public ReportPageHost pageHost;
}
