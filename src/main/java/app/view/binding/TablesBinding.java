/*
 * Binds a titled table layout whose only variable is a title. setTitle stores the text and sets
 * dirty bit 0x2, invalidateAll sets 0x4, and executeBindings copies the title into titleView when
 * either bit is set. The views come from the id table and are passed up to TitledListBinding.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TablesBinding extends TitledListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 0 and 1 have no id entry and are read as the root layout and titleView. The size 5
        // passed to mapBindings covers slot 4.
        VIEW_IDS.put(R.id.list, 2);
        VIEW_IDS.put(R.id.tables, 3);
        VIEW_IDS.put(R.id.table_flows, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TablesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private TablesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DEFAULT_VALUE 0 is the count of observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, TitledListBinding.DEFAULT_VALUE,
                (RecyclerView) bindings[2], (Flow) bindings[4], (ConstraintLayout) bindings[3],
                (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS);
    }

    @Override
    public void setTitle(final CharSequence value) {
        // The title is stored before the flag is set, so the pending rebind reads the new value.
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 18 is the id setTitle notifies.
        if (variableId == 18) {
            setTitle((CharSequence) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setTitle that arrives during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence title = this.title;

        // Example: after setTitle on a bound view, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so
        // the title is applied. The initial -1 also matches.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 check, so the first rebind sets the title, which is still null if
            // setTitle has not run.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }
}
