/*
 * Binds a loading layout of three slots: the root at index 0, a container at 1 and a progress bar
 * at 2, collected by mapBindings and passed to the LoadingBaseBinding constructor. No variables
 * are declared and no fields are observed. dirtyFlags is a single bit that invalidateAll sets and
 * executeBindings clears.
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
import app.ui.databinding2.LoadingBaseBinding;

public class FileEntry extends LoadingBaseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Starting at -1 makes the binding report pending work until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.container_layout, 1);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.loading_pb, 2);
    }

    public FileEntry(DataBindingComponent component, View rootView) {
        // No includes, so null is passed; 3 must cover the highest slot index, 2.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIdMap));
    }

    private FileEntry(DataBindingComponent component, View rootView, Object[] mapBind) {
        // 0 observed local fields, matching the onFieldChange that always returns false.
        super(component, rootView, 0, (FrameLayout) mapBind[1], (ProgressBar) mapBind[2], (ConstraintLayout) mapBind[0]);
        // The root's tag has already been used by mapBindings, so it is cleared here.
        this.rootLayout.setTag(null);
        // This tag lets DataBindingUtil.getBinding return this binding for rootView.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole job.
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
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
