package app.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps its most recently used entries, at most maxSize of them. */
public class ItemCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public ItemCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
