/*
 * Concrete binding for a ConstraintLayout root that holds a FrameLayout with id container_layout.
 * The public constructor finds the views through mapBindings, and the private one passes them up,
 * clears the root layout's tag, registers this binding on the root view and marks it dirty. With
 * no variables or observed fields, executeBindings only resets the flag that invalidateAll set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class ContainerLayoutBinding extends ContainerBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns. container_layout goes to
     * slot 1, which leaves slot 0 for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container_layout, 1);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for two slots: index 0 receives the root ConstraintLayout and index 1 the view that
        // VIEW_IDS maps to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the superclass.
    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
              (FrameLayout) bindings[1],
              (ConstraintLayout) bindings[0]);

        // Clears the root layout's tag now that mapBindings has already placed that view in slot
        // 0.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the library's dataBinding tag key, which is
        // where the library looks when asked for a view's existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only marks them done, and
            // hasPendingBindings returns false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest writes.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so there is no observed field whose change
        // would need handling.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks one pending pass. requestRebind then asks the library to schedule
            // executeBindings, which clears the flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
