/*
 * Concrete binding for a landing header with a Lottie animation view, a name text and a
 * description text in a constraint root. It maps those views once and hands them to the base
 * class. The layout binds no expressions, so the dirty flag only records that a rebind is pending.
 * executeBindings clears that flag and does nothing else.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import net.sandroidsh.rxctseasy.zq.R;


public class LandingHeaderBinding4 extends LottieBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1 is the animation view, slot 2 the name text and slot 3 the description text, all
        // found by id. Slot 0 is the root layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.landing_header_lottie, 1);
        VIEWS_WITH_IDS.put(R.id.landing_header_name_tv, 2);
        VIEWS_WITH_IDS.put(R.id.landing_header_desc_tv, 3);
    }

    /**
     * Starts with all bits set once the base constructor returns. The constructor's invalidateAll
     * then sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public LandingHeaderBinding4(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slots 0 to 3, as the casts in the private constructor require.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once, before the base constructor runs
    private LandingHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in the order description, root, animation, name, which
        // differs from their slot order. Each cast has to match its slot.
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
