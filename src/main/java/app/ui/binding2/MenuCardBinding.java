/*
 * Binds a menu card layout: an outer CardView holding a ConstraintLayout with an icon, a name text
 * and a tip text. The constructor maps five slots, gives slots 1 to 4 to ImageTextBaseBinding and
 * keeps the card in slot 0 as cardRoot. It then registers the binding on the root view and
 * schedules a first bind. There are no variables, so the bind pass only clears the dirty flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class MenuCardBinding extends ImageTextBaseBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.bg, 1);
        sViewIdMap.put(R.id.menu_iv, 2);
        sViewIdMap.put(R.id.menu_name_tv, 3);
        sViewIdMap.put(R.id.menu_tip_tv, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public MenuCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private MenuCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's rootLayout is the inner ConstraintLayout from slot 1, not the card, so
        // code that needs the outermost view should use cardRoot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 makes hasPendingBindings report true until the scheduled pass runs
                // executeBindings.
                mDirtyFlags = 1;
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
        synchronized(this) {
            mDirtyFlags = 0;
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
