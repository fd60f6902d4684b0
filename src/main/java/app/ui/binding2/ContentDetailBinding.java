/*
 * Concrete binding for a content detail layout that has no variables or expressions. The public
 * constructor maps the inflated tree into five slots, hands the icon, detail container and two
 * text views to DetailBaseBinding, and keeps the root itself. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, so a rebind does no view work.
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

public class ContentDetailBinding extends DetailBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ContentDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 5 must equal the root plus the four ids in viewIdMap, or reading objects[4] in
        // the private constructor goes out of bounds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private ContentDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (TextView) objects[4], (LinearLayout) objects[2], (TextView) objects[3], (ImageView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the marker tag that data binding placed on the root, so the view's plain tag is
        // null afterwards.
        this.rootLayout.setTag(null);
        // Registering under dataBinding lets DataBindingUtil.getBinding(view) return this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind it requests sees every field set; it replaces the initial -1
        // with 1.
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
        viewIdMap.put(R.id.content_iv, 1);
        viewIdMap.put(R.id.content_detail_layout, 2);
        viewIdMap.put(R.id.content_detail_name_tv, 3);
        viewIdMap.put(R.id.content_detail_desc_tv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
