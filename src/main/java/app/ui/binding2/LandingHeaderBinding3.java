/*
 * Concrete binding for a landing header layout with no variables. The public constructor maps five
 * slots and hands all of them, including the ConstraintLayout root, to IconTextBinding, which owns
 * rootLayout here. Binding reduces to setting a dirty flag in invalidateAll and clearing it in
 * executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class LandingHeaderBinding3 extends IconTextBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public LandingHeaderBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Count 5 is the root plus the four ids mapped in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private LandingHeaderBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot order differs from argument order: description (4), detail layout (2), name (3),
        // icon (1), root (0).
        super(dataBindingComponent, view, 0, (TextView) objects[4], (LinearLayout) objects[2], (TextView) objects[3], (ImageView) objects[1], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        // rootLayout is assigned by the super call, so this line must follow it; it clears the
        // marker tag on the root.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.landing_header_iv, 1);
        viewIdMap.put(R.id.landing_header_detail_layout, 2);
        viewIdMap.put(R.id.landing_header_detail_name_tv, 3);
        viewIdMap.put(R.id.landing_header_detail_desc_tv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
