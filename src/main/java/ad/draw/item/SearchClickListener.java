/*
 * Handles a tap on a trending-word entry in a draw item. It opens the search activity with the
 * item's action URL and with the item's source as the words, then sends a trending_words_click
 * event carrying the same values. Both steps read holder.item directly, so they rely on the holder
 * having an item set.
 */
package ad.draw.item;

import android.view.View;

import com.bytedance.sdk.dp.act.DPSearchActivity;

import app.base.report.params.ReportHelper;
import ad.event.AdEventTracker;

public class SearchClickListener implements View.OnClickListener {

    public final DrawHolder holder;

    public SearchClickListener(DrawHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Category, enter-from, scene type and component type are derived from feed type and tab
        // index in the same way as in the event below, so the search page and the event report
        // matching values.
        DPSearchActivity.oO0oO0oO(holder.item.actionUrl,
                holder.categoryName, ReportHelper.enterFrom(holder.item, holder.feedType, holder.tabIndex),
                holder.item.groupId, holder.item.source, "short_video",
                holder.scene, ReportHelper.categoryName(holder.feedType, holder.tabIndex),
                ReportHelper.sceneType(holder.feedType), ReportHelper.componentType(holder.feedType), holder.commonParams);
        // Unlike the avatar events, this tracker takes the holder's category name as its first
        // argument.
        AdEventTracker event = new AdEventTracker(holder.categoryName, "trending_words_click", holder.scene, holder.commonParams);
        event.addIdParam("group_id", holder.item.groupId);
        event.addParam("category_server", holder.item.description);
        event.addParam("category_name", ReportHelper.categoryName(holder.feedType, holder.tabIndex));
        event.addParam("enter_from", ReportHelper.enterFrom(holder.item, holder.feedType, holder.tabIndex));
        event.addParam("words_content", holder.item.source);
        event.addParam("group_type", "short_video");
        event.addParam("scene_type", ReportHelper.sceneType(holder.feedType));
        event.addParam("component_type", ReportHelper.componentType(holder.feedType));
        event.send();
    }
}
