package common.collection;

import java.util.LinkedHashMap;

/** The map the like animation keeps its running bursts in, in the order they started. */
public class CompactMap<K, V> extends LinkedHashMap<K, V> {
}
