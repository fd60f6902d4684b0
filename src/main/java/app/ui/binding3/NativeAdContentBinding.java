/*
 * Concrete binding for a ConstraintLayout root that holds six views found by id. The public
 * constructor has mapBindings fill a seven-slot array, and the private one casts each slot to its
 * view type and passes the views up. It then clears the root layout's tag, registers this binding
 * on the root view and marks it dirty. There are no variables or observed fields, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class NativeAdContentBinding extends NativeAdBinding {

    /**
     * Maps view ids to array slots 1 to 6, with slot 0 kept for the root. For example, ad_btn
     * lands in slot 3, which the private constructor casts to TextView and passes as adButton.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container_layout, 1);
        VIEW_IDS.put(R.id.ad_icon_iv, 2);
        VIEW_IDS.put(R.id.ad_btn, 3);
        VIEW_IDS.put(R.id.ad_title_tv, 4);
        VIEW_IDS.put(R.id.ad_desc_tv, 5);
        VIEW_IDS.put(R.id.ad_logo_iv, 6);
    }

    public long dirtyFlags = -1L;

    public NativeAdContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six ids in VIEW_IDS. The private constructor reads
        // up to bindings[6], so the array needs at least seven entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the superclass.
    private NativeAdContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in argument order, not slot order: slot 3 becomes adButton, 5
        // adDescView, 2 adIconView, 6 adLogoView, 4 adTitleView, 1 containerLayout and 0
        // rootLayout. Swapping two slots of the same type would not fail, but would bind the wrong
        // view.
        super(bindingComponent, root, 0,
              (TextView) bindings[3],
              (TextView) bindings[5],
              (ImageView) bindings[2],
              (ImageView) bindings[6],
              (TextView) bindings[4],
              (FrameLayout) bindings[1],
              (ConstraintLayout) bindings[0]);

        // Clears the root layout's tag once mapBindings has placed that view in slot 0.
        this.rootLayout.setTag(null);

        // Registers this binding on the root view under the library's dataBinding tag key, so the
        // library can return this instance when asked for the view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to push into the views, this only marks the pending pass as done.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as its writers, so it reports true from
            // construction until executeBindings has run.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit. requestRebind then asks the library to schedule
            // executeBindings, which clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
