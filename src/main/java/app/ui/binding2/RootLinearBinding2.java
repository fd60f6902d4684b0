/*
 * Concrete binding for a layout whose only mapped view is a LinearLayoutCompat root. It binds no
 * expressions and accepts no variables. The dirty flag only records whether a rebind was
 * requested, and executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class RootLinearBinding2 extends PlainBaseBinding {

    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1;

    public RootLinearBinding2(DataBindingComponent bindingComponent, View root) {
        // Passing no id map and a count of 1 means only slot 0, the root, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are mapped once, before the base constructor runs
    private RootLinearBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Tags are cleared after lookup so the views no longer carry data-binding tags.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for "rebind pending". It is the only state this layout has.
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
            // Clearing under the lock makes hasPendingBindings return false after this pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
