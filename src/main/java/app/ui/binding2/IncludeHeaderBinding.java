/*
 * Binding for a layout whose root holds an included state-tip layout plus header and content
 * FrameLayouts. The public constructor maps four slots, passes them to WatchTipContainerBinding,
 * registers the included binding as a child and requests a first rebind. The parent forwards the
 * lifecycle owner, pending checks, invalidation and execution to the included binding, and
 * observes it as local field 0 so that its changes mark the parent dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.WatchTipBinding;
import app.util.security.strings.codec.StringCodec;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class IncludeHeaderBinding extends WatchTipContainerBinding {

    /**
     * Sized for four binding slots; the static block records which slot holds the include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public IncludeHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // Count 4: the root at 0, the include at 1, header_layout at 2 and content_layout at 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewIdMap));
    }

    private IncludeHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The third argument 1 is the number of observed local fields, here only the included
        // binding; content_layout is passed before header_layout.
        super(dataBindingComponent, view, 1, (FrameLayout) objects[3], (FrameLayout) objects[2], (WatchTipBinding) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        if (this.watchTipBinding != null) {
            // Makes this binding the parent of the include, so the include's rebind requests go
            // through this one.
            setContainedBinding(this.watchTipBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.watchTipBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.watchTipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.watchTipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        boolean remainsBound = false;
        switch (n) {
            case 0:
                // the cast checks the type of the changed binding
                WatchTipBinding watchTipBinding = (WatchTipBinding) object;
                if (n2 == 0) {
                    synchronized (this) {
                        // Bit 1L marks a change in the included binding while invalidateAll uses
                        // 2L, so after both the flags read 3 until executeBindings clears them.
                        this.dirtyFlags |= 1L;
                        remainsBound = true;
                    }
                }
                break;
            default:
                remainsBound = false;
        }
        return remainsBound;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.watchTipBinding.invalidateAll();
        requestRebind();
    }


    static {
        // Declares that the root (slot 0) holds one include, bound into slot 1 from the
        // open_include_header layout.
        includes.setIncludes(0,
                new String[]{StringCodec.decode(new byte[]{90, 120, 100, 121, 72, 69,
                77, 113, 82, 67, 100, 76, 80, 108, 111, 47, 89, 65, 104, 116, 68, 71, 103, 78, 102, 119, 61, 61, 10}, 8)},
                new int[]{1}, new int[]{R.layout.open_include_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 2);
        viewIdMap.put(R.id.content_layout, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
