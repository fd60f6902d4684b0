package dp.ui.stub;

import growth.sdk.dp.core.internal.widget.WidgetAdapter;

/**
 * 空实现的适配器
 */
public class PlaceholderAdapter implements WidgetAdapter {
}
