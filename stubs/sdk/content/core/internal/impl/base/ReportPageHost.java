// Stand-in for the content SDK's page type (sdk.content.core.internal.impl.base): the page a presenter reports to.
package sdk.content.core.internal.impl.base;

public interface ReportPageHost {
}
