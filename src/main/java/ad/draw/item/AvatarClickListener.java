/*
 * Handles a tap on the author avatar in a draw feed item. It may send a ringtone icon event, opens
 * the author page for the item given at construction, then notifies the host's avatar listener and
 * sends an avatar click event. The event and callback data come from the holder's current item,
 * which can differ from the constructed item. The page is opened before any listener or tracking
 * work, and each report step is skipped when the values it reads are null.
 */
package ad.draw.item;

import android.view.View;

import java.util.HashMap;

import app.base.report.params.ReportHelper;
import app.log.util.LogHelper;
import ad.feed.material.FeedItem;
import ad.event.AdEventTracker;

public class AvatarClickListener implements View.OnClickListener {

    public final DrawHolder holder;
    public final FeedItem item;

    public AvatarClickListener(DrawHolder holder, FeedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The ringtone event is sent in addition to the avatar event below, not instead of it, so
        // a ringtone item reports two events per tap.
        if (holder.isRingtoneItem()) {
            FeedItem ringtoneItem = holder.item;
            if (ringtoneItem != null) {
                AdEventTracker event = new AdEventTracker(holder.eventHelper.enterFrom, "ringtone_icon_click",
                        holder.eventHelper.scene, holder.eventHelper.commonParams);
                event.addParam("category_server", ringtoneItem.description);
                event.addIdParam("group_id", ringtoneItem.groupId);
                event.addIdParam("item_id", ringtoneItem.itemId);
                event.addIntParam("group_source", ringtoneItem.groupSource);
                event.send();
            }
        }
        DrawHolder.openAuthorPage(holder, v, item);
        // The callback is optional on the draw params, and the map reads holder.item.groupId, so
        // all three are checked.
        if (holder.drawParams != null && holder.drawParams.mListener != null && holder.item != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.item.groupId);
            map.put("category_name", ReportHelper.categoryName(holder.feedType, holder.tabIndex));
            holder.drawParams.mListener.onDPClickAvatar(map);
            LogHelper.logMapThrowable(map, new StringBuilder().append("onDPClickAvatar: map = "), "DrawHolder", null);
        }
        FeedItem clickedItem = holder.item;
        if (clickedItem != null) {
            String categoryName = ReportHelper.categoryName(holder.feedType, holder.tabIndex);
            String enterFrom = ReportHelper.enterFrom(clickedItem, holder.feedType, holder.tabIndex);
            String listEntrance = ReportHelper.listEntrance(holder.feedType, holder.tabIndex);
            AdEventTracker event = new AdEventTracker(holder.eventHelper.enterFrom, "rt_click_avatar",
                    holder.eventHelper.scene, holder.eventHelper.commonParams);
            event.addParam("category_server", clickedItem.description);
            event.addIdParam("group_id", clickedItem.groupId);
            event.addIdParam("item_id", clickedItem.itemId);
            event.addIntParam("group_source", clickedItem.groupSource);
            event.addParam("enter_from", enterFrom);
            event.addParam("category_name", categoryName);
            // Position is fixed to detail, while the other report fields are derived from feed
            // type and tab index.
            event.addParam("position", "detail");
            event.addParam("list_entrance", listEntrance);
            event.addParam("scene_type", ReportHelper.sceneType(holder.feedType));
            event.addParam("component_type", ReportHelper.componentType(holder.feedType));
            event.send();
        }
    }
}
