/*
 * Binds a layout with an image frame, title, logo and button to the fields of ResultBaseBinding.
 * The layout has no variables and no observed fields, so a rebind only clears one dirty flag. The
 * public constructor finds the views through mapBindings, and the private constructor casts each
 * array slot to the type the base constructor expects.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import net.sandroidsh.rxctseasy.zq.R;

public class ImageTitleBindingImpl extends ResultBaseBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 holds the root and
     * is not listed here, which is why the array has 5 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image1, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.logo, 3);
        viewIds.put(R.id.btn, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    public ImageTitleBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    private ImageTitleBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 is btn, 1 is
        // image1, 3 is logo and 2 is title.
        super(bindingComponent, rootView, 0
                , (TextScaleButton) bindings[4]
                , (FrameLayout) bindings[1]
                , (CompatRecycledImageView) bindings[3]
                , (TextScaleTextView) bindings[2]
        );

        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // later from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
