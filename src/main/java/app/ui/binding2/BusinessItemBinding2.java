/*
 * Concrete binding for a business list item. It maps the layout's views once at construction, then
 * keeps one UpdateRecord item and recolors the name text from that item's pending-sync flag.
 * setItem and invalidateAll only set dirty bits and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates the view. As a result, repeated changes
 * before the next frame collapse into one binding pass.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.kits.theme.color.util.ColorUtils;
import net.sandroidsh.rxctseasy.zq.R;
import app.ads.placement.SimpleParcelable;
import app.ads.placement.UpdateRecord;

public class BusinessItemBinding2 extends ItemInfoBinding {

    /**
     * Maps each layout id to its slot in the array returned by mapBindings. Slots 2 to 4 are found
     * by id, and slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_jump_iv, 2);
        VIEWS_WITH_IDS.put(R.id.item_jump_arrow_iv, 3);
        VIEWS_WITH_IDS.put(R.id.item_business_name_tv, 4);
    }

    /**
     * The all-bits initializer runs after the base constructor and before the body's
     * invalidateAll, which then narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public BusinessItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 5 must cover every slot index used in VIEWS_WITH_IDS and in the casts
        // below, that is 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once, before the base constructor runs
    private BusinessItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Clearing the tags after mapping leaves them free for other code to use.
        nameView.setTag(null);
        rootLayout.setTag(null);
        // Registering this binding on the root view lets data binding find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first frame binds the current state even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything" and bit 0x1 means "item changed". executeBindings
            // reacts to either one through its 0x3 mask.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 14 is the only id this layout accepts. Any other id returns false, which
        // tells the caller the variable was not handled.
        if (variableId == 14) {
            setItem((UpdateRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can make
        // this binding dirty.
        return false;
    }

    @Override
    public void setItem(UpdateRecord tipModel) {
        // The item reference is written outside the lock and only the dirty bit is guarded. After
        // invalidateAll (0x2), a call here makes the flags 0x3.
        this.mItem = tipModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Observers of the item property are told first, then the view update is scheduled for the
        // next rebind.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Taking a snapshot and clearing under the lock means a setItem arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        UpdateRecord tipModel = this.mItem;
        boolean SimpleParcelablePendingSync = false;
        // When no item is set, the flag stays false and the else branch below is taken.
        if (((dirtyFlagsLocal & 0x3) != 0) && (tipModel != null)) {
            SimpleParcelablePendingSync = tipModel.getPendingSync();
        }
        if ((dirtyFlagsLocal & 0x3) != 0) {
            TextView nameView = this.nameView;
            // flagged items take the theme color, the rest a fixed one
            if (SimpleParcelablePendingSync) {
                Context context = nameView.getContext();
                nameView.setTextColor(ColorUtils.getThemeColor(context));
            } else {
                nameView.setTextColor(Color.parseColor(""));
            }
        }
    }

}
