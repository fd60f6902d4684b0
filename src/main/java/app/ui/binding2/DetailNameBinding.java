/*
 * Concrete binding for a detail row with an icon and a name text inside a constraint root. It maps
 * the three views once, passes the icon and name to the base, and keeps the root itself. The
 * layout binds no expressions: the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class DetailNameBinding extends NameItemBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1 holds the detail icon and slot 2 the name text, both found by id. Slot 0 is the
        // root layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.detail_iv, 1);
        VIEWS_WITH_IDS.put(R.id.name_tv, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The all-bits initializer takes effect after the base constructor. The invalidateAll call in
     * the constructor then sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public DetailNameBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 matches the slots 0 to 2 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once, before the base constructor runs
    private DetailNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each id was given in VIEWS_WITH_IDS, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing here is bound by expression, so the only
            // state is "rebind pending".
            dirtyFlags = 0x1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false once this pass has
            // run.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
