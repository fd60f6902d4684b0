// Stand-in for the content SDK's news-list model (sdk.content.core.internal.impl.model): the place of one ad among
// the news items.
package sdk.content.core.internal.impl.model;

public class NewsAdItem {
}
