/*
 * Binds a layout of an image, a title, a description, two buttons and two guidelines to
 * GuidePageBinding. mapBindings fills eight slots: the root ConstraintLayout goes in slot 0, and
 * VIEW_IDS places the seven children at 1 to 7. The constructor passes the slots to the base in
 * the base's own order, clears the root's tag, registers itself on the root and marks a rebind.
 * executeBindings has nothing to apply, so it only resets pendingFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class FragmentScenesBatteryPreBinding extends GuidePageBinding {
    /**
     * Non-zero from the start, so a binding reports pending work before its first executeBindings.
     */
    public long pendingFlags = -1L;

    public FragmentScenesBatteryPreBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8,
                null, VIEW_IDS));
    }

    private FragmentScenesBatteryPreBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // The argument order is not the slot order: guide_line_end (6) comes before
        // guide_line_start (5), and pre_deep_clean_btn (4) comes before pre_desc_tv (3).
        super(component, root, 0,
                (Guideline) views[6],
                (Guideline) views[5],
                (Button) views[4],
                (TextView) views[3],
                (ImageView) views[1],
                (Button) views[7],
                (TextView) views[2],
                (ConstraintLayout) views[0]);
        // rootLayout is the base field filled from views[0], and its tag is cleared before the
        // binding tag is set on root.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Keys are view ids from the app's R class; values are slot indexes in the array that
        // mapBindings returns.
        VIEW_IDS.put(R.id.pre_iv, 1);
        VIEW_IDS.put(R.id.pre_title_tv, 2);
        VIEW_IDS.put(R.id.pre_desc_tv, 3);
        VIEW_IDS.put(R.id.pre_deep_clean_btn, 4);
        VIEW_IDS.put(R.id.guide_line_start, 5);
        VIEW_IDS.put(R.id.guide_line_end, 6);
        VIEW_IDS.put(R.id.pre_second_btn, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
