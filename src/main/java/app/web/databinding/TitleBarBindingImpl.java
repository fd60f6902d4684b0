/*
 * Binds a layout of a root LinearLayout and a Toolbar with id titleBar, with nothing bound into
 * the views, so the dirty flag only records whether a pass is pending. Construction maps the
 * views, tags the root with this binding and schedules a first pass, which just clears the flag.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class TitleBarBindingImpl extends LinearToolbarBinding {

    /**
     * Starts at -1 so a pass counts as pending even before invalidateAll sets it to 1;
     * executeBindings returns it to 0.
     */
    public long dirtyFlags = -1;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root LinearLayout, 1 the Toolbar located by R.id.titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, DEFAULT_INDEX
            , (LinearLayout) bindings[DEFAULT_INDEX]
            , (Toolbar) bindings[1]);
        // Resets the container's tag to null once mapBindings has placed it in the array.
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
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

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the Toolbar cast in the private constructor.
        sViewsWithIds.put(R.id.titleBar, 1);
    }
}
