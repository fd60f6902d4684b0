/*
 * Binds an image-and-text ad layout to TextScaleBinding. mapBindings fills six slots: the root
 * ConstraintLayout goes in slot 0, and five mapped children go in slots 1 to 5. The base keeps the
 * five children, while this class keeps the root in its own rootLayout field. The root is tagged
 * with the binding and a rebind is requested. Having no variables, executeBindings only clears
 * pendingFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import net.sandroidsh.rxctseasy.zq.R;

public class ImageTextAdBinding extends TextScaleBinding {
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ImageTextAdBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Six slots: the root plus the five ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6,
                null, VIEW_IDS));
    }

    private ImageTextAdBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // This maps the slots onto TextScaleBinding's fields: views[5] (btn) becomes actionButton,
        // views[3] (from) titleText, views[1] (image1) iconFrame, views[4] (logo) logoImage, and
        // views[2] (title) descText.
        super(component, root, 0,
                (TextScaleButton) views[5],
                (TextScaleTextView) views[3],
                (FrameLayout) views[1],
                (CompatRecycledImageView) views[4],
                (TextScaleTextView) views[2]);
        // TextScaleBinding has no root field, so the root ConstraintLayout from slot 0 is kept
        // here.
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets pendingFlags to 1 and schedules executeBindings via requestRebind.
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
        VIEW_IDS.put(R.id.image1, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.from, 3);
        VIEW_IDS.put(R.id.logo, 4);
        VIEW_IDS.put(R.id.btn, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
