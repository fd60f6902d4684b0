/*
 * Binds a small image-and-text layout onto the ContentBaseBinding fields, so it can be used where
 * that type is expected. mapBindings fills three slots: the root layout in 0, R.id.img in 1 and
 * R.id.text in 2. The private constructor hands them up, records this binding on the root view and
 * marks it dirty; executeBindings then only clears the flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class ItemImageTextSimpleBinding extends ContentBaseBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.img, 1);
        viewIdIndexMap.put(R.id.text, 2);
    }
    public long dirtyFlags = -1;

    public ItemImageTextSimpleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private ItemImageTextSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ContentBaseBinding takes image, root and text in that order, so logoImage becomes
        // R.id.img and emptyView becomes R.id.text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
