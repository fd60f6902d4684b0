// Stand-in for ByteDance's content SDK: the draw comment page's presenter; it keeps what the page was opened for.
package app.sdk.dp.internal.ad.draw;

import java.util.Map;

public class Monitor {
    public String category;
    public String groupId;
    public Map<String, Object> extras;

    public void initialize(String category, String groupId, Map<String, Object> extras) {
        this.category = category;
        this.groupId = groupId;
        this.extras = extras;
    }
}
