package lib.binding.adapter;

import android.util.SparseArray;

/** The listeners the bindings' adapters keep by view tag id. */
public final class ListenerRegistry {
    public static final SparseArray<Object> listeners = new SparseArray<>();

    private ListenerRegistry() {
    }
}
