/*
 * Handles a click on a draw item's label, and acts only for ringtone items. It sends a
 * ringtong_label_click event, then hands the item's action string to DPBrowserActivity.o0oooOO0.
 * For other items the click does nothing.
 */
package ad.draw.item;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

import java.util.Objects;

import ad.event.AdEventTracker;
import ad.feed.material.FeedItem;

public class LabelClickListener implements View.OnClickListener {
    public final DrawHolder holder;

    public LabelClickListener(DrawHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.isRingtoneItem()) {
            TrackEvent eventHelper=holder.eventHelper;
            FeedItem item=holder.item;
            Objects.requireNonNull(eventHelper);
            if (item!=null){
                AdEventTracker tracker=new AdEventTracker(eventHelper.eventId, "ringtong_label_click", eventHelper.eventName, eventHelper.params);
                tracker.putString("category_server", item.categoryServer);
                tracker.putLong("group_id", item.groupId);
                tracker.putLong("item_id", item.itemId);
                tracker.putInt("group_source", item.groupSource);
                tracker.send();
            }
        }
        // The action is passed on only when the item carries one; the event above is sent either
        // way.
        if (holder.isRingtoneItem() && holder.item.action != null) {
            DPBrowserActivity.o0oooOO0(holder.item.action.action);
        }

    }
}
