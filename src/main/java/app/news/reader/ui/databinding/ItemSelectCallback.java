/*
 * Binds a loading layout of three slots: the root at index 0, a container at 1 and a progress bar
 * at 2, passed to the LoadingStateBinding constructor. It declares no variables and observes no
 * fields, so binding work only sets and clears the single dirtyFlags bit.
 */
package app.news.reader.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import app.ui.databinding2.LoadingStateBinding;

public class ItemSelectCallback extends LoadingStateBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.container_layout, 1);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.loading_pb, 2);
    }

    public ItemSelectCallback(DataBindingComponent component, View rootView) {
        // null means no included layouts; 3 slots cover indexes 0 to 2.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIdMap));
    }

    private ItemSelectCallback(DataBindingComponent component, View rootView, Object[] mapBind) {
        // 0 observed local fields, so onFieldChange has nothing to handle.
        super(component, rootView, 0, (FrameLayout) mapBind[1], (ProgressBar) mapBind[2], (ConstraintLayout) mapBind[0]);
        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from rootView.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag completes the binding.
            this.dirtyFlags = 0;
        }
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
            // Setting 1 makes hasPendingBindings true until executeBindings runs after
            // requestRebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false reports that the variable id was not applied.
        return false;
    }
}
