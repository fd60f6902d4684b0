/*
 * Binds a result screen with a Lottie animation, a title and a description to the fields of
 * SceneResultBinding. The layout has no variables and no observed LiveData, so a rebind only
 * resets the dirty flag. The root ConstraintLayout reaches this class through the base as
 * rootLayout, and its tag is cleared once the views are mapped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import net.sandroidsh.rxctseasy.zq.R;


public class ResultLottieBindingImpl extends SceneResultBinding {

    /**
     * These three ids fill slots 1 to 3 of a 4-entry array; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.result_finish_lottie, 1);
        viewIds.put(R.id.result_title_tv, 2);
        viewIds.put(R.id.result_desc_tv, 3);
    }

    public long dirtyFlags;

    public ResultLottieBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, viewIds));
    }

    private ResultLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the description (slot 3), then the animation (slot 1), the title (slot
        // 2) and the root (slot 0).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // Every bit starts set; invalidateAll then sets the flag to 1, so hasPendingBindings stays
        // true until the first pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) this.rootLayout).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is written to the views, so running the bindings only marks them as up to date.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
