/*
 * Holds the parameters of one ad request, and treats two requests as the same by type, page and
 * key alone.
 */
package ad.feed.bridge;

import java.util.Map;

public class AdInfo {

    public int type;
    public int page;
    public int count = 1;

    public String name;
    public String token;
    public String key;
    public Map<String, Object> extras;

    public int position;

    public AdInfo(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AdInfo)) return false;

        AdInfo info = (AdInfo) o;
        // Name, token, count, extras and position are not compared, so infos differing only there
        // are equal.
        if (type != info.type) return false;
        else if (page != info.page) return false;
        else if (key == null ? info.key != null : !key.equals(info.key)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        int prime = 31;
        // Boxed type and page hash to their own values, so key null, type 2, page 3 gives 31, then
        // 963, then 29856.
        for (Object obj : new Object[] { key, type, page }) {
            hash = (hash * prime) + (obj == null ? 0 : obj.hashCode());
        }
        return hash;
    }

}
