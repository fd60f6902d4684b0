/*
 * Keeps string lists under string keys in a ConcurrentHashMap, shared through one lazily created
 * instance.
 */
package ad.draw.item;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 单例缓存，以字符串为键保存字符串列表。
 */
public class AdRecordStore {

    public final Map<String, List<String>> cache = new ConcurrentHashMap<>();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile AdRecordStore instance;

    public static AdRecordStore getInstance() {
        if (instance == null) {
            synchronized (AdRecordStore.class) {
                if (instance == null) {
                    instance = new AdRecordStore();
                }
            }
        }
        return instance;
    }
}
