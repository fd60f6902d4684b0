/*
 * Binds a layout of a title, a hint, an image, a linear container, a text and a button to
 * ClipboardBindingBase. mapBindings gets seven slots: the root ConstraintLayout goes in slot 0,
 * and VIEW_IDS places six children at indexes 1 to 6. After the base takes the views, the
 * constructor clears one view tag, registers the binding on root and requests a rebind. There are
 * no variables, so executeBindings only clears pendingFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class FragmentScenesClipPreBinding extends ClipboardBindingBase {
    public long pendingFlags = -1L;

    public FragmentScenesClipPreBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Seven slots cover the root plus the six mapped ids; an id mapped to index 7 or above
        // would need a larger count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7,
                null, VIEW_IDS));
    }

    private FragmentScenesClipPreBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // The views follow the base's parameter order, not slot order: views[1] (Title), then
        // views[6] (clean_clip_btn), then views[5] (clipText), with the root views[0] passed
        // sixth.
        super(component, root, 0,
                (TextView) views[1],
                (Button) views[6],
                (TextView) views[5],
                (ImageView) views[3],
                (LinearLayoutCompat) views[4],
                (ConstraintLayout) views[0],
                (TextView) views[2]);
        // Clears the tag on the base's titleText view before the binding registers itself on root.
        titleText.setTag(null);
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
        // Each id maps to the slot index its view will occupy in the mapBindings result.
        VIEW_IDS.put(R.id.Title, 1);
        VIEW_IDS.put(R.id.titleHint, 2);
        VIEW_IDS.put(R.id.imageView3, 3);
        VIEW_IDS.put(R.id.linearLayoutCompat, 4);
        VIEW_IDS.put(R.id.clipText, 5);
        VIEW_IDS.put(R.id.clean_clip_btn, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
