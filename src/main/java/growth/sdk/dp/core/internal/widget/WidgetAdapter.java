package growth.sdk.dp.core.internal.widget;

/**
 * The content SDK's widget adapter, written where its one implementer (dp.ui.stub.PlaceholderAdapter, the empty
 * adapter) names it: a marker, since that implementer gives no member.
 */
public interface WidgetAdapter {
}
