/*
 * Binds a news item showing a title, three images and an author line, passing the views to
 * NewsCardBindingBase. mapBindings collects seven slots: the root ConstraintLayout in slot 0 and
 * the six ids below in slots 1 to 6. The private constructor hands them on, ties the binding to
 * the root view's tag and calls invalidateAll. With no variable and no observed field,
 * executeBindings only clears dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

public class ItemImagesBinding extends NewsCardBindingBase {

    /**
     * In the constructor, slot 2 is cast to LinearLayout and slots 3 to 5 to ImageView, so these
     * indices and those casts must change together.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.item_title_tv, 1);
        viewIdIndexMap.put(R.id.item_img_layout, 2);
        viewIdIndexMap.put(R.id.item_img1_iv, 3);
        viewIdIndexMap.put(R.id.item_img2_iv, 4);
        viewIdIndexMap.put(R.id.item_img3_iv, 5);
        viewIdIndexMap.put(R.id.item_author_tv, 6);
    }
    public long dirtyFlags = -1;

    public ItemImagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private ItemImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order author (6), images (3, 4, 5), image layout (2), title (1),
        // root (0); the superclass relies on this exact order.
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[2], (TextScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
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

}
