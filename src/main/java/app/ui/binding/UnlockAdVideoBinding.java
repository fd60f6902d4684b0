package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.history.ResourceIds;

public class UnlockAdVideoBinding extends CardBindingBase {
    public long pendingFlags = -1L;

    public UnlockAdVideoBinding(o0Ooo0O0.oooOOO00.oO00ooO0 component, View root) {
        // The count 3 is one past the highest slot; VIEW_IDS fills slots 1 and 2, and slot 0 is
        // the root ConstraintLayout.
        this(component, root, ViewDataBinding.oo0o00OO(component, root, 3,
                null, VIEW_IDS));
    }

    private UnlockAdVideoBinding(o0Ooo0O0.oooOOO00.oO00ooO0 component, View root, Object[] views) {
        // Casts must match the view types in the layout: slot 1 (ad_layout) a FrameLayout, slot 2
        // (close) an ImageView, or a ClassCastException is thrown.
        super(component, root, 0,
                (FrameLayout) views[1],
                (ImageView) views[2],
                (ConstraintLayout) views[0]);
        rootLayout.setTag(null);
        root.setTag(o0Ooo0O0.oooOOO00.o0oooOO0.o0Ooo00.dataBinding, this);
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
        oo00Oo0O();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds.ad_layout, 1);
        VIEW_IDS.put(ResourceIds.close, 2);
    }
}
