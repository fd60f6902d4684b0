/*
 * Binds an item with an image and two text views to the fields of ItemTextPairBinding. The public
 * constructor collects the views into a four-slot array through mapBindings, with the root in slot
 * 0. The private constructor assigns them, tags the root with this binding and calls invalidateAll
 * so that a rebind is queued. executeBindings has no expressions to evaluate and only resets
 * dirtyFlags to 0.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

public class ItemImageTextBinding extends ItemTextPairBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.item_iv, 1);
        viewIdIndexMap.put(R.id.item_title_tv, 2);
        viewIdIndexMap.put(R.id.item_author_tv, 3);
    }
    public long dirtyFlags = -1;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass assigns its first text argument to titleText. So titleText gets slot 3
        // (R.id.item_author_tv), subtitleText gets slot 2 (R.id.item_title_tv), and the image is
        // slot 1.
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[3], (ImageView) bindings[1], (TextScaleTextView) bindings[2], (ConstraintLayout) bindings[0]);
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
