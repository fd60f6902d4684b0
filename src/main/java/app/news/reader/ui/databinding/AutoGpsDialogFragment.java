/*
 * Binds an ad card layout of five slots: the root at index 0 and four id-mapped views at 1 to 4,
 * passed to the AdCardBinding constructor. No variables are declared and no fields are observed,
 * so onFieldChange and setVariable always return false, and executeBindings only clears
 * dirtyFlags.
 */
package app.news.reader.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import app.ui.databinding2.AdCardBinding;

public class AutoGpsDialogFragment extends AdCardBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    /**
     * The root is kept here because the superclass constructor takes only the four mapped views.
     */
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.container_layout, 1);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.btn, 2);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.title, 3);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.ad_logo_iv, 4);
    }

    public AutoGpsDialogFragment(DataBindingComponent component, View rootView) {
        // null is passed for includes since this layout has none; 5 is the slot count.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
    }

    private AutoGpsDialogFragment(DataBindingComponent component, View rootView, Object[] mapBind) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(component, rootView, 0, (ImageView) mapBind[4], (TextScaleButton) mapBind[2], (FrameLayout) mapBind[1], (TextScaleTextView) mapBind[3]);
        this.rootLayout = (ConstraintLayout) mapBind[0];
        this.rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: hasPendingBindings stays true until executeBindings clears
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller the variable id was not applied.
        return false;
    }
}
