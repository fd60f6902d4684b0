// Stand-in for the content SDK's channel tab entry (content.sdk.internal.core.ui.widget.tab): the tab of one channel.
package content.sdk.internal.core.ui.widget.tab;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

public class TabItem {
    public final NewsPagerSlidingTab.Tab tab;

    public TabItem(NewsPagerSlidingTab.Tab tab) {
        this.tab = tab;
    }
}
