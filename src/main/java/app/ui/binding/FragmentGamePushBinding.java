/*
 * Binds a layout whose only bound view is its root FrameLayout. mapBindings is asked for one slot
 * with no id map, and that slot is handed to the frame base class. The layout has no variables or
 * observables, so rebinding only sets and clears pendingFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FragmentGamePushBinding extends FrameBaseBinding {
    public long pendingFlags = -1L;

    public FragmentGamePushBinding(androidx.databinding.DataBindingComponent component, View root) {
        super(component, root, 0,
                (FrameLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets pendingFlags to 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
