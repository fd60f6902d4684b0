/*
 * Binds one TypedEntry to a detail row. setModel stores the entry, marks it dirty and requests a
 * rebind. executeBindings later copies and clears the dirty bits under the lock, writes the
 * entry's value into the title and its key into the subtitle, and picks icon or title visibility
 * from the entry's type. The constructor calls invalidateAll, so the first pass runs even if no
 * model has been set.
 */
package app.resources.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;
import app.cache.model.TypedEntry;
import androidx.databinding.DataBindingComponent;

public class DetailDescBinding extends DetailBaseBinding {

    /**
     * Maps layout ids to slots of the mapped array; detail_desc_layout lands in slot 4, the
     * FrameLayout handed up as the icon container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_desc_layout, 4);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The -1 start is replaced by
     * invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public DetailDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the super constructor runs.
    private DetailDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);

        iconView.setTag(null);
        titleView.setTag(null);
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(TypedEntry model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        TypedEntry model;
        String modelKey = null;
        int canBind = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelCanRead1VISIBLEAndro = 0;
        String modelValue = null;
        int modelType = 0;
        boolean safeUnboxModelType;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setModel that races with this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        model = this.model;

        if ((mDirtyFlags & 3L) != 0) {

            // A null model leaves key and value null and type 0, so the row shows an empty title
            // and subtitle and hides the icon.
            if (model != null) {
                modelKey = model.getKey();
                modelValue = model.getValue();
                modelType = model.getType();
            }
            // Entries of type 1 show the icon, all others show the title.
            safeUnboxModelType = modelType == 1;
            if ((mDirtyFlags & 3L) != 0) {
                if (safeUnboxModelType) {
                    mDirtyFlags |= 8L;
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 4L;
                    mDirtyFlags |= 16L;
                }
            }
            // Example: type 1 makes the icon VISIBLE and the title GONE; type 0 or 2 makes the
            // icon GONE and the title VISIBLE.
            canBind = safeUnboxModelType ? View.VISIBLE : View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxModelCanRead1VISIBLEAndro = safeUnboxModelType ? View.GONE : View.VISIBLE;
        }

        if ((mDirtyFlags & 3L) != 0) {
            iconView.setVisibility(canBind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, modelValue);
            titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCanRead1VISIBLEAndro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, modelKey);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
