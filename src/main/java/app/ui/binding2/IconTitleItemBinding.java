/*
 * Binds an item layout with two images and two text views to the TwoImageTextBinding base, and
 * keeps its own reference to the root ConstraintLayout. The public constructor maps five slots
 * from the layout. The private constructor casts them in base parameter order, registers this
 * binding on the root and marks it dirty through invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class IconTitleItemBinding extends TwoImageTextBinding  {

    /**
     * Views found by id fill slots 1 to 4; slot 0 is the root, which is cast below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_iv, 1);
        sViewsWithIds.put(R.id.item_title_iv, 2);
        sViewsWithIds.put(R.id.item_desc_iv, 3);
        sViewsWithIds.put(R.id.left_icon_iv, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public IconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IconTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base parameters: slot 3 is a text, slot 1 an image, slot 2 a
        // text and slot 4 an image. Views of the same type swapped here would still compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[4]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout has no binding expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * @return {@code true} if a rebind is still pending. Otherwise, {@code false}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used. executeBindings clears it, so hasPendingBindings
            // turns false after one pass.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
