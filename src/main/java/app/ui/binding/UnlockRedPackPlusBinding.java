/*
 * Binds a layout with an image frame, an ad frame and a close image to RedPackBindingBase. This
 * class keeps the root ConstraintLayout in its own field. mapBindings fills four slots: the root
 * goes at 0, and the three mapped ids go at 1 to 3. The constructor clears the root's tag,
 * registers the binding on root and requests a rebind. There are no variables, so executeBindings
 * only clears pendingFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class UnlockRedPackPlusBinding extends RedPackBindingBase {
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    public UnlockRedPackPlusBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Four slots: the root plus the three ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4,
                null, VIEW_IDS));
    }

    private UnlockRedPackPlusBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // The base takes the slots in its own order: views[2] (the ad frame), then views[3] (the
        // close image), then views[1] (the image frame).
        super(component, root, 0,
                (FrameLayout) views[2],
                (ImageView) views[3],
                (FrameLayout) views[1]);
        // The base receives no root view, so slot 0 is kept here as rootLayout.
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        VIEW_IDS.put(R.id.red_pack_plus_img_layout, 1);
        VIEW_IDS.put(R.id.red_pack_plus_ad_layout, 2);
        VIEW_IDS.put(R.id.red_pack_plus_close_iv, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
