package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o0Ooo0O0.oooOOO00.oO00ooO0;
import o0Ooo0O0.oooOOO00.o0oooOO0.o0Ooo00;
import app.feature.ui.ResourceIds;

public class MenuItemBinding extends NetworkItemInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.menu_iv, 1);
        sViewsWithIds.put(ResourceIds.menu_name_tv, 2);
        sViewsWithIds.put(ResourceIds.menu_tip_tv, 3);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public MenuItemBinding(oO00ooO0 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBinding(oO00ooO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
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
