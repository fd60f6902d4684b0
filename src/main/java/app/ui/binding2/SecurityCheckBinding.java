/*
 * Concrete binding for a security-check screen that combines its own views with two included
 * layouts, a header and a watch tip. The constructor maps all eight slots and attaches the
 * included bindings as children. Invalidation, pending checks, lifecycle owner and execution are
 * all passed on to those children. The two included bindings are observed as local fields 0 and 1,
 * and their changes set their own dirty bits. This binding's executeBindings clears its flags and
 * then runs any pending bindings of both children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.WatchTipBinding;

public class SecurityCheckBinding extends SecurityCheckBaseBinding {

    /**
     * Describes included layouts for an 8-slot mapping. mapBindings uses it to create the child
     * bindings for the included header and watch-tip layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the root, is given as the index for the included layouts: the header layout and
        // the watch-tip layout.
        INCLUDES.setIncludes(0, new String[] {}, new int[] {}, new int[] { R.layout.open_include_header, R.layout.scenes_common_include_watch_tip });
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 3 to 7 are plain views found by id. Slot 0 is the root, and slots 1 and 2 are the
        // included bindings.
        VIEWS_WITH_IDS.put(R.id.security_check_lottie, 3);
        VIEWS_WITH_IDS.put(R.id.security_check_percent_tv, 4);
        VIEWS_WITH_IDS.put(R.id.security_check_count_tv, 5);
        VIEWS_WITH_IDS.put(R.id.security_check_tip_tv, 6);
        VIEWS_WITH_IDS.put(R.id.task_layout, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // the views are mapped once, before the base constructor runs
    private SecurityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots for the two included bindings,
        // numbered 0 and 1 in onFieldChange. Slot 2 is cast to the header binding type and slot 1
        // to the watch-tip binding type.
        super(bindingComponent, root, 2, (TwoTextBaseBinding) bindings[2],
                (WatchTipBinding) bindings[1],
                (TextView) bindings[5], (LottieAnimationView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (FrameLayout) bindings[7]);
        // included bindings are attached to this binding as their container
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.watchTipBinding != null) {
            setContainedBinding(this.watchTipBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means "rebind everything". Bits 0x1 and 0x2 are reserved for changes in the
            // watch tip and the header.
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind reaches the included layouts and not
        // just this binding.
        watchTipBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock. The children are queried after the
        // lock is released, using their own locking.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (watchTipBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the watch-tip binding and local field 1 is the header. Any other id is
        // not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWatchTip((WatchTipBinding) object, fieldId);
            case 1 :
                return onChangeHeader((TwoTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWatchTip(WatchTipBinding ObjectFields, int fieldId) {
        // Field id 0 means the whole object changed. Only that case sets bit 0x1, and any specific
        // field change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(TwoTextBaseBinding ObjectFields, int fieldId) {
        // Same rule as for the watch tip, except that a whole-object change in the header sets bit
        // 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both children so that their lifecycle-aware bindings follow
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        watchTipBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so clearing the flags is its whole job
            // before it runs the children's pending bindings.
            dirtyFlags = 0;
        }
        // Runs each child's pending bindings, watch tip first and header second. Children with
        // nothing pending do nothing.
        executeBindingsOn(watchTipBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
