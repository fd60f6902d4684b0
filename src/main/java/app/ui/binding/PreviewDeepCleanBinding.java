/*
 * Binds a deep-clean preview layout with an image, a title text, a description text and a button
 * under a ConstraintLayout root. The constructor maps five slots and passes all of them, root
 * included, to AdClickHandler. It then clears the tag of the inherited mboundView0 and tags the
 * root with this binding. No data is bound, so a rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class PreviewDeepCleanBinding extends AdClickHandler {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_iv, 1);
        sViewsWithIds.put(R.id.pre_title_tv, 2);
        sViewsWithIds.put(R.id.pre_desc_tv, 3);
        sViewsWithIds.put(R.id.pre_deep_clean_btn, 4);
    }
    public long mDirtyFlags = -1L;

    public PreviewDeepCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PreviewDeepCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other concrete bindings here, the root goes up to the superclass as slot 0
        // instead of being kept in a field of this class.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mboundView0.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
}
