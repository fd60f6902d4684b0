/*
 * Binds a layout of a root ConstraintLayout, an ad FrameLayout and a close ImageView to
 * CardBindingBase. mapBindings fills three slots, with ad_layout at index 1 and close at index 2.
 * The constructor hands the slots to the base, clears the root's tag, registers the binding under
 * the dataBinding tag and schedules a rebind. With no variables, executeBindings only resets
 * pendingFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class UnlockAdVideoBinding extends CardBindingBase {
    public long pendingFlags = -1L;

    public UnlockAdVideoBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: the root plus the two mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3,
                null, VIEW_IDS));
    }

    private UnlockAdVideoBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0,
                (FrameLayout) views[1],
                (ImageView) views[2],
                (ConstraintLayout) views[0]);
        // rootLayout is the base field filled from views[0]; its tag is cleared before root gets
        // the binding tag.
        rootLayout.setTag(null);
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

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ad_layout, 1);
        VIEW_IDS.put(R.id.close, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
