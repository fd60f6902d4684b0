/*
 * Binds an ad layout's views to a popup binding base. The public constructor asks mapBindings for
 * eight slots: slot 0 holds the root ConstraintLayout, and VIEW_IDS puts seven child views at
 * indexes 1 to 7. The private constructor casts those slots into the base's typed fields, tags the
 * root so the binding can be looked up from it, and requests a rebind. The layout has no variables
 * or observed fields, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.zz.popup.view.IconImageView;

import net.sandroidsh.rxctseasy.zq.R;

public class ContentAdViewBinding extends PopupBaseBinding {
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ContentAdViewBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The count of 8 covers slot 0 for the root plus the highest index in VIEW_IDS, which is
        // 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8,
                null, VIEW_IDS));
    }

    private ContentAdViewBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // The base's parameter order differs from slot order: for example views[6], the adBtn
        // view, comes first, and views[1], the ad_layout frame, comes second.
        super(component, root, 0,
                (TextView) views[6],
                (FrameLayout) views[1],
                (TextView) views[5],
                (IconImageView) views[7],
                (ShapeableImageView) views[3],
                (CompatRecycledImageView) views[2],
                (TextView) views[4]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock guards pendingFlags, which invalidateAll and hasPendingBindings may reach from
        // other threads.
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
        VIEW_IDS.put(R.id.ad_layout, 1);
        VIEW_IDS.put(R.id.logo, 2);
        VIEW_IDS.put(R.id.icon_iv, 3);
        VIEW_IDS.put(R.id.title_tv, 4);
        VIEW_IDS.put(R.id.desc_tv, 5);
        VIEW_IDS.put(R.id.adBtn, 6);
        VIEW_IDS.put(R.id.iconIV, 7);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
