// Stand-in for ByteDance's content SDK: the comment pages' store of liked comment ids by item; it keeps them in the
// draw feed's store (ad.draw.item.AdRecordStore), so both see the same likes.
package app.sdk.dp.internal.ad.draw;

import java.util.List;
import java.util.Map;

public class AdRecordStore {
    public static final AdRecordStore INSTANCE = new AdRecordStore();

    public final Map<String, List<String>> diggedComments = ad.draw.item.AdRecordStore.getInstance().cache;

    public static AdRecordStore getInstance() {
        return INSTANCE;
    }
}
