/*
 * Binding for a layout with a Lottie header, two header texts, a content description and a button,
 * none of which receive bound data. The public constructor maps the view tree into a six-slot
 * array, and the private one passes those slots to the parent binding and tags the root. The
 * dirty-flag methods only track whether the first pass is still pending, because executeBindings
 * sets no view values.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class LandingBinding extends AnimatedHeaderBinding2 {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.landing_header_lottie, 1);
        sViewsWithIds.put(R.id.landing_header_name_tv, 2);
        sViewsWithIds.put(R.id.landing_header_desc_tv, 3);
        sViewsWithIds.put(R.id.landing_content_desc_tv, 4);
        sViewsWithIds.put(R.id.landing_content_btn, 5);
    }

    public long mDirtyFlags = -1L;

    public LandingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order, not the slot order, decides which slot goes where; for
        // example, slot 5, the content button, is passed first and slot 0, the root, fourth.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2]);
        rootLayout.setTag(null);
        // Tagging the root view with this binding lets the binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only marks the binding as up to date.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
