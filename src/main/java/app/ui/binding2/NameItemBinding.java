package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o0Ooo0O0.oooOOO00.oO00ooO0;
import o0Ooo0O0.oooOOO00.o0oooOO0.o0Ooo00;
import app.feature.ui.ResourceIds;

public class NameItemBinding extends NameTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.name_tv, 1);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public NameItemBinding(oO00ooO0 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NameItemBinding(oO00ooO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(o0Ooo00.dataBinding, this);
        oo0OOOo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO000Oo() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean oOooooOO() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void oo0OOOo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oo00Oo0O();
    }

}
