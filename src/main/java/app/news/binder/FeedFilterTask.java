/*
 * Removes feed items that a host-supplied filter rejects and reports each removal. run() passes
 * channelIds to params.mListener.onDPNewsFilter, which returns a list of group ids, and stops if
 * that list is null or empty. The removal is posted to adPlayHelper.mainHandler. There, each
 * returned id is matched against the FeedItem entries in the adapter's items, and each removed
 * item is sent to an AdEventTracker with its category and group id.
 */
package app.news.binder;

import java.util.Iterator;
import java.util.List;

import ad.event.AdEventTracker;
import ad.feed.material.FeedItem;
import app.tasks.Task;

public class FeedFilterTask extends Task {
    public final AdPlayHelper adPlayHelper;
    public final List channelIds;

    public FeedFilterTask(AdPlayHelper adPlayHelper, List ids) {
        this.adPlayHelper = adPlayHelper;
        this.channelIds = ids;
    }

    @Override
    public void run() {
        List filtered = adPlayHelper.params.mListener.onDPNewsFilter(channelIds);
        if (filtered == null || filtered.isEmpty()) {
            return;
        }
        adPlayHelper.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<Object> items = adPlayHelper.adapter.items;
                for (Iterator i = filtered.iterator(); i.hasNext(); ) {
                    // Every element the filter returns must be a Long, or this cast throws
                    // ClassCastException.
                    Long ts = (Long) i.next();

                    for (Iterator j = items.iterator(); j.hasNext(); ) {
                        Object ad = j.next();
                        if (ad instanceof FeedItem) {
                            FeedItem item = (FeedItem) ad;
                            if (item.groupId == ts) {
                                adPlayHelper.adapter.removeItem(ad);
                                // report the removed item
                                FeedReportParams reportParams = adPlayHelper.reportParams;
                                AdEventTracker tracker = new AdEventTracker(reportParams.category,
                                        "feed_load", adPlayHelper.params.mScene, reportParams.extraParams);
                                tracker.putString("category_name", reportParams.category);
                                tracker.putLong("group_id", item.groupId);
                                tracker.send();
                                // Leaving the inner loop here removes and reports at most one item
                                // for each returned id.
                                break;
                            }
                        }
                    }
                }
            }
        });

    }
}
