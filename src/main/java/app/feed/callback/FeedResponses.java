package app.feed.callback;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.feed.material.FeedItem;
import app.model.response.ListResponse;
import app.monitor.core.json.JsonUtils;

/**
 * The content feed's stream answers: the envelope, the feed items in "data" and the stream request's params.
 */
public final class FeedResponses {
    public static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static ListResponse parseList(JSONObject root) {
        return parseCached(false, root);
    }

    /** Items of a cached or forced-refresh answer are marked as cached. */
    public static ListResponse parseCached(boolean cached, JSONObject root) {
        ListResponse response = new ListResponse();
        response.parseJson(root);
        response.hasMore = JsonUtils.getBoolean(root, "has_more", true);
        JSONArray array = root.optJSONArray("data");
        response.jsonItems = array;
        List<FeedItem> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            FeedItem item = parseItem(array.optJSONObject(i));
            if (item != null) {
                item.isCached = cached;
                items.add(item);
            }
        }
        response.data = items;
        return response;
    }

    public static FeedItem parseItem(JSONObject json) {
        if (json == null) {
            return null;
        }
        FeedItem item = new FeedItem();
        item.id = JsonUtils.getLong(json, "item_id");
        item.groupId = JsonUtils.getLong(json, "group_id");
        item.cellType = JsonUtils.getInt(json, "cell_type");
        item.title = JsonUtils.getString(json, "title");
        item.source = JsonUtils.getString(json, "source");
        item.abstractText = JsonUtils.getString(json, "abstract");
        item.url = JsonUtils.getString(json, "article_url");
        item.imageUrl = JsonUtils.getString(json, "image_url");
        item.hasImage = item.imageUrl != null && !item.imageUrl.isEmpty();
        item.hasVideo = JsonUtils.getBoolean(json, "has_video", false);
        item.commentCount = JsonUtils.getInt(json, "comment_count");
        item.diggCount = JsonUtils.getInt(json, "digg_count");
        item.behotTime = JsonUtils.getLong(json, "behot_time");
        item.categoryName = JsonUtils.getString(json, "category");
        item.categoryServer = JsonUtils.getString(json, "category_server");
        item.expanded = JsonUtils.getBoolean(json, "is_stick", false);
        item.adId = JsonUtils.getString(json, "ad_id");
        item.content = json;
        return item;
    }

    /** The signed common params, the channel, the page and the request kind. */
    public static Map<String, String> buildParams(ResponseData request, int type, Map<String, Object> extras) {
        Map<String, String> params = CommonUtils.buildRequestParams();
        params.put("category", request.method);
        params.put("refresh_type", request.data == null ? "open" : request.data);
        params.put("count", String.valueOf(request.pageSize));
        params.put("type", String.valueOf(type));
        return params;
    }
}
