/*
 * Binds a layout of a LinearLayout and two FrameLayouts, with no variables or observed fields.
 * mapBindings fills three slots: 0 is kept as toolbarContainer, and 1 and 2, found by the ids
 * toolbarContainer and webContainer, go to the FrameContainerBinding constructor. The dirty flag
 * only records whether a pass is pending.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class WebContainerBindingImpl extends FrameContainerBinding {

    public long dirtyFlags = -1;

    public WebContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
            , null, sViewsWithIds));
    }

    private WebContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]);
        // Slot 0 is not in sViewsWithIds, so the id R.id.toolbarContainer does not refer to this
        // LinearLayout.
        this.toolbarContainer = (LinearLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; there are no expressions to apply.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public final LinearLayout toolbarContainer;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.webContainer, 2);
    }
}
