/*
 * Keeps binders in its own ArrayList copy, so later changes to the passed list don't show. A null
 * list gives an empty one.
 */
package app.ui.cell;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<ItemBinder> items;

    public ItemList(List<? extends ItemBinder> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = new ArrayList<>(items);
        }
    }
}
