/*
 * Binds a layout with no variables: mapBindings fills six slots, where 0 is the root
 * ConstraintLayout, 1 to 4 are tagged views and 5 is the dash line found by id. The private
 * constructor passes the label, icon, container and dash line to the superclass and clears the
 * mapping tags. Every rebind after invalidation writes one fixed state. The label is empty, the
 * icon gets the scenes_icon_wrong_white drawable but is hidden, the container is visible and the
 * progress bar is hidden.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class SecurityCheckBinding2 extends IconFrameBinding {

    // views
    public final ProgressBar mProgressBar;
    public final ConstraintLayout mRootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_security_check_dash_line, 5);
    }
    public long mDirtyFlags = -1L;
    public SecurityCheckBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private SecurityCheckBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[1],
                (ImageView) bindings[3], (FrameLayout) bindings[2]);
        // The slot tags were only needed by mapBindings to locate these views, so they are reset
        // to null.
        labelText.setTag(null);
        iconImage.setTag(null);
        container.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mProgressBar = (ProgressBar) bindings[4];
        mProgressBar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a change that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconVisibility = 8;
        Drawable scenesIconWrong;
        int progressVisibility;

        // Only the low two bits select the update path; after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the drawable is loaded and the progress bar gets 8, View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            scenesIconWrong = AppCompatResources.getDrawable(iconImage.getContext(),
                    R.drawable.scenes_icon_wrong_white);
            progressVisibility = 8;
        }
        else {
            scenesIconWrong = null;
            progressVisibility = 0;
        }
        // With any of those bits set the icon keeps its initial 8, View.GONE, so it receives a
        // drawable but stays hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x10L;
        }
        else {
            iconVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, null);
            iconImage.setImageDrawable(scenesIconWrong);
            iconImage.setVisibility(iconVisibility);
            container.setVisibility(0);
            mProgressBar.setVisibility(progressVisibility);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so the next rebind applies
            // the full fixed state.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
