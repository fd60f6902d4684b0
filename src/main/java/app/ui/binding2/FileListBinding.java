/*
 * Concrete binding for a file list layout with no variables. The public constructor maps the
 * inflated tree into two slots, passes the RecyclerView in slot 1 to RecyclerIncludeBaseBinding
 * and keeps the ConstraintLayout root from slot 0. Binding work reduces to setting and clearing
 * one dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class FileListBinding extends RecyclerIncludeBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public FileListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Count 2 is the root plus the one id in viewIdMap; file_rv goes to slot 1 and is cast to
        // RecyclerView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    private FileListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (RecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // No local field is observed (the super call passes 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.file_rv, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
