/*
 * Binds a junk screen layout that includes a header layout and a watch-tip layout next to its own
 * animation, text and frame views. The private constructor passes the views and the two included
 * bindings to ClearButtonListener and attaches those bindings as children. Invalidation, pending
 * checks, the lifecycle owner and executeBindings all reach both included bindings. A change
 * reported by either child sets its own bit in this binding's flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.TwoTextBaseBinding;

public class JunkBinding extends ClearButtonListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    // holds the dirty flags, keyed by field id.
    public long mDirtyFlags = -1L;

    static {
        // The includes are registered under slot 0, the root that contains them. The casts below
        // put their bindings at slots 1 and 2 and the id views at slots 3 to 7, eight slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{}, new int[]{},
                new int[]{
                        R.layout.open_include_header,        // 0
                        R.layout.scenes_common_include_watch_tip         // 1
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junk_lottie, 3);
        sViewsWithIds.put(R.id.junk_size_tv, 4);
        sViewsWithIds.put(R.id.junk_unit_tv, 5);
        sViewsWithIds.put(R.id.junk, 6);
        sViewsWithIds.put(R.id.task_layout, 7);
    }

    public JunkBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
            ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and then handed to the superclass
    private JunkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 gives local field id 0 to the header binding and id 1 to the
        // watch-tip binding, which is what onFieldChange switches on.
        super(bindingComponent, root, 2,
                (WatchTipBinding) bindings[2],
                (TwoTextBaseBinding) bindings[1],
                (TextView) bindings[6],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (FrameLayout) bindings[7]
        );
        ViewDataBinding watchTip = this.watchTipBinding;
        if (watchTip != null) {
            // setContainedBinding makes this binding the container of the included one, so the
            // child's rebind requests are handled through this binding.
            setContainedBinding(watchTip);
        }
        ViewDataBinding includeHeader = this.includeHeaderBinding;
        if (includeHeader != null) {
            setContainedBinding(includeHeader);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (includeHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (watchTipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; in this class, 0x1 and 0x2 are set only by the
                // child-change handlers below.
                mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated too, so a full rebind also refreshes the header and
        // watch-tip views.
        includeHeaderBinding.invalidateAll();
        watchTipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included layouts observe LiveData with this
        // screen's lifecycle.
        this.includeHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.watchTipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((TwoTextBaseBinding) object, fieldId);
            case 1 :
                return onChangeWatchTip((WatchTipBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHeader(TwoTextBaseBinding ViewBinding, int fieldId) {
        // field id 0 stands for a change of every field
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a header change on flags 0x4 leaves 0x5. Returning true tells the
                    // base class the change was handled, so it requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWatchTip(WatchTipBinding ViewBinding, int fieldId) {
        // field id 0 stands for a change of every field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The includes run after the flags are cleared, header first, so their own pending changes
        // are applied in the same pass.
        executeBindingsOn(includeHeaderBinding);
        executeBindingsOn(watchTipBinding);
    }
}
