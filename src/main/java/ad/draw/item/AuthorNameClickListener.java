/*
 * Handles a click on a draw item's author name by opening the author page, telling the host's
 * listener, and sending tracking events. Ringtone items first send a ringtonge_username_click
 * event. Then any click whose holder item is non-null sends rt_click_avatar_id, with entry,
 * category, scene and component fields derived from the holder's feedType and tabIndex.
 */
package ad.draw.item;

import android.view.View;

import java.util.HashMap;
import java.util.Objects;

import app.base.report.params.ReportHelper;
import app.log.util.LogHelper;
import ad.event.AdEventTracker;
import ad.feed.material.FeedItem;

public class AuthorNameClickListener implements View.OnClickListener {

    public final DrawHolder holder;
    /**
     * Item passed to openAuthorPage; the events below read holder.item instead, so the two can
     * differ.
     */
    public final FeedItem itemInfo;

    public AuthorNameClickListener(DrawHolder holder, FeedItem authorInfo) {
        this.holder = holder;
        this.itemInfo = authorInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.isRingtoneItem()) {
            TrackEvent eventHelper=holder.eventHelper;
            FeedItem item=holder.item;
            // A null eventHelper throws NullPointerException here, before the author page opens.
            Objects.requireNonNull(eventHelper);
            if (item!=null){
                AdEventTracker tracker=new AdEventTracker(eventHelper.eventId, "ringtonge_username_click", eventHelper.eventName, eventHelper.params);
                tracker.putString("category_server", item.categoryServer);
                tracker.putLong("group_id", item.groupId);
                tracker.putLong("item_id", item.itemId);
                tracker.putInt("group_source", item.groupSource);
                tracker.send();
            }

        }
        // The page opens before the host listener and the avatar event run.
        DrawHolder.openAuthorPage(holder, v, itemInfo);
        // The host listener is called only when drawParams, its mListener and holder.item are all
        // set; it receives group_id and the category name computed from feedType and tabIndex.
        if (holder.drawParams != null && holder.drawParams.mListener != null && holder.item != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.item.groupId);
            map.put("category_name", ReportHelper.categoryName(holder.feedType, holder.tabIndex));
            holder.drawParams.mListener.onDPClickAuthorName(map);
            LogHelper.logMapThrowable(map, new StringBuilder().append("onDPClickAuthorName map = "), "DrawHolder", null);
        }

        {
            TrackEvent eventHelper=holder.eventHelper;
            FeedItem item=holder.item;
            int feedType=holder.feedType;
            int tabIndex=holder.tabIndex;
            // This check runs for every item, not only ringtone items, so eventHelper must be
            // non-null on every author-name click.
            Objects.requireNonNull(eventHelper);
            if (item!=null){
                String categoryName=ReportHelper.categoryName(feedType,tabIndex);
                String enterFrom=ReportHelper.enterFrom(item,feedType,tabIndex);
                String listEntrance=ReportHelper.listEntrance(feedType,tabIndex);
                AdEventTracker tracker=new AdEventTracker(eventHelper.eventId, "rt_click_avatar_id", eventHelper.eventName, eventHelper.params);
                tracker.putString("category_server", item.categoryServer);
                tracker.putLong("group_id", item.groupId);
                tracker.putLong("item_id", item.itemId);
                tracker.putInt("group_source", item.groupSource);
                tracker.putString("enter_from",enterFrom);
                tracker.putString("category_name",categoryName);
                // position is always the literal detail here, not the adapter position.
                tracker.putString("position","detail");
                tracker.putString("list_entrance",listEntrance);
                tracker.putString("scene_type",ReportHelper.sceneType(feedType));
                tracker.putString("component_type",ReportHelper.componentType(feedType));
                tracker.send();
            }
        }

    }
}
