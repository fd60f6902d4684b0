/*
 * Holds binders in a sparse array whose keys are each binder's 1-based position in the list passed
 * to registerAll, so the first list entry gets key 1.
 */
package app.ui.adapter2;

import android.util.SparseArray;

import java.util.List;

public class ItemRegistry {
    // 存储注册的Binder
    public SparseArray<ItemBinder> binders;

    public ItemRegistry() {
        binders = new SparseArray<>();
    }

    // 注册所有的Binder
    public ItemRegistry registerAll(List<ItemBinder> itemBinders){
        if (itemBinders != null) {
            int key = 1;
            for (ItemBinder binder : itemBinders) {
                // A key that is already taken keeps its old binder and the new one is dropped, but
                // the key still advances, so registering the same list twice changes nothing.
                if(binders.get(key) == null){
                    binders.put(key, binder);
                }
                key++;
            }
        }
        return this;
    }

}
