/*
 * Binds a screen with a title, a description, a recycler list and a clean button to the fields of
 * RecyclerScreenBinding. The layout declares no variables and no observed fields, so
 * executeBindings only clears the pending flag. Construction finds the views once through
 * mapBindings and registers the binding on the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.sandroidsh.rxctseasy.zq.R;


public class PreLayoutBindingImpl extends RecyclerScreenBinding {

    /**
     * These ids fill slots 1 to 4 of the 5-entry bindings array; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pre_title_tv, 1);
        viewIds.put(R.id.pre_desc_tv, 2);
        viewIds.put(R.id.pre_recycler, 3);
        viewIds.put(R.id.pre_clean_btn, 4);
    }

    public long dirtyFlags;

    public PreLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    private PreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: button from slot 4, description from slot 2,
        // recycler from slot 3, title from slot 1, then the root from slot 0.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Starts with every bit set. invalidateAll below then replaces this with 1, so a rebind is
        // pending in both cases.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) this.rootLayout).setTag((Object) null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
