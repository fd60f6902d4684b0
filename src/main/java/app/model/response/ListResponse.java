/*
 * Response holding a list of FeedItem, the raw JSON array and a hasMore flag that starts true.
 */
package app.model.response;

import java.util.ArrayList;
import java.util.List;

import ad.feed.material.FeedItem;

import org.json.JSONArray;

public class ListResponse extends BaseResponse<List<FeedItem>> {
    public JSONArray jsonItems;
    public boolean hasMore = true;

    /**
     * Never returns null. When data is unset it gives a new empty list, and adding to that list
     * does not change data.
     */
    public List<FeedItem> getItems() {
        List<FeedItem> list = this.data;
        return list == null ? new ArrayList<>() : list;
    }
}
