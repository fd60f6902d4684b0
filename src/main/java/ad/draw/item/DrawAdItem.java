/*
 * Plain holder for one draw ad entry's fields and its list of FeedItems, with hasItems telling
 * whether that list is non-null and non-empty.
 */
package ad.draw.item;

import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;

/**
 * 广告数据模型
 *
 * <p>持有FeedItem数据列表及相关参数。
 */
public class DrawAdItem {

    public String adId;

    public String url;

    public String title;

    public int count;

    public int index;

    public String type;

    public List<FeedItem> items;

    public Map<String, Object> extras;

    /**
     * 是否包含有效的广告项目
     */
    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    /** The draw page's listener for its ad items. */
    public interface DrawListener {
    }
}
