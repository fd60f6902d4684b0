package common.collection;

/**
 * Int keys to values, kept sorted by key (the header and footer views of the city picker's list, keyed by view type).
 * A removed entry is marked and dropped on the next gc().
 */
public class AdConfigRoot<E> {
    private static final Object DELETED = new Object();

    public boolean garbage;
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;

    public E get(int key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public E get(int key, E valueIfKeyNotFound) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key && values[i] != DELETED) {
                return (E) values[i];
            }
        }
        return valueIfKeyNotFound;
    }

    public int keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    /** Drops the entries marked as removed, keeping the others in key order. */
    public void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        for (int i = kept; i < size; i++) {
            values[i] = null;
        }
        size = kept;
        garbage = false;
    }
}
