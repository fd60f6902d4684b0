/*
 * Binds an ad banner layout to the four view fields of AdCardLayoutBinding, plus its root layout.
 * The public constructor runs mapBindings over the view tree into a five-slot array. The private
 * constructor then casts each slot into place, tags the root with this binding and marks it dirty.
 * There is no layout variable or observed field, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

public class AdBannerBinding extends AdCardLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout, so these indices run from 1 to 4.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.container_layout, 1);
        viewIdIndexMap.put(R.id.title, 2);
        viewIdIndexMap.put(R.id.btn, 3);
        viewIdIndexMap.put(R.id.ad_logo_iv, 4);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 3, 1 and 2 as logo, button, content frame and title.
        // The 0 ahead of them is the count of observed local fields, which is why onFieldChange
        // never has a field to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextScaleButton) bindings[3], (FrameLayout) bindings[1], (TextScaleTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so the binding can
        // be looked up from the view later.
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
