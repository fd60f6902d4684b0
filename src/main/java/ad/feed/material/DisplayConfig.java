/*
 * Plain holder of display counts, paging, tag filters and integer flags; several flags default to
 * 1 and the other ints to 0.
 */
package ad.feed.material;

import java.util.Collections;
import java.util.List;

public class DisplayConfig {
    public int minCount;
    public int maxCount;
    public int pageSize;
    public int startIndex;
    public int modeFlag = 0;
    public int visibleFlag = 1;
    public int borderFlag = 1;
    public List<String> tagList;
    /**
     * Collections.emptyList() is immutable, so assign a new list instead of adding to this
     * default; tagList, by contrast, starts null.
     */
    public List<String> excludedTags = Collections.emptyList();
    public int shadowFlag = 1;
    public int rowCount;
    public int columnCount;
    public int styleFlag = 0;
    public int layoutFlag = 1;
    public int weight;
    public int priority;
    public int enabled;
    public int retryCount;
    public int refreshSeconds;
    public int cacheSeconds;
    public int timeoutMillis;
    public long lastUpdateTime;
}
