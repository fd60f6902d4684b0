/*
 * Binds a screen with a header above a RecyclerView. The header is its own ConstraintLayout
 * holding an inset view, an image, a text and a login button. Those six views go up to
 * MenuListBinding, and the root ConstraintLayout stays in this class. Nothing is bound from data,
 * so a binding pass only clears the dirty flag that invalidateAll raised.
 */
package app.resources.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class MineBinding extends MenuListBinding {

    /**
     * Slot numbers for each view by layout id, 1 to 6. Slot 0 is the root, so mapBindings is sized
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_header_layout, 1);
        sViewsWithIds.put(R.id.header_auto_inset, 2);
        sViewsWithIds.put(R.id.header_iv, 3);
        sViewsWithIds.put(R.id.header_tv, 4);
        sViewsWithIds.put(R.id.header_login_btn, 5);
        sViewsWithIds.put(R.id.mine_recycler, 6);
    }


    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the super constructor runs.
    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order 2, 3, 5, 4, 1, 6: inset view, image, login button, text, header
        // layout, recycler. A slot paired with a cast of the wrong view type fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0, (AutoInsetView) bindings[2]
                , (ImageView) bindings[3]
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[6]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so the first pass is still pending after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
