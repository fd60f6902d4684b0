/*
 * Binds a layout of a root ConstraintLayout, an image and several text views to the
 * TextPairBinding superclass. The constructor maps six slots and passes slots 1, 2, 5, 3 and 4 to
 * the superclass. It then clears the tags of the root and the two views it updates, and schedules
 * a first bind. Unlike most bindings here, executeBindings does work: when either low dirty bit is
 * set, it passes a computed boolean for titleView and subtitleView to
 * CommonUtils.setGoneOrVisible.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.callback.CommonUtils;
import net.sandroidsh.rxctseasy.zq.R;

public class DoneSceneBinding extends TextPairBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.done, 3);
        sViewIdMap.put(R.id.title, 4);
        sViewIdMap.put(R.id.desc, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DoneSceneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private DoneSceneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 2 & 0x3 is 2, which is nonzero, so a full invalidation always makes
                // executeBindings update both views.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives during
        // the update is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingVarsItemDevice = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns the null Boolean into false, and the negation makes it true on every
            // pass, so both views always receive true.
            androidDatabindingVarsItemDevice = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonUtils.setGoneOrVisible(this.titleView, androidDatabindingVarsItemDevice);
            CommonUtils.setGoneOrVisible(this.subtitleView, androidDatabindingVarsItemDevice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
