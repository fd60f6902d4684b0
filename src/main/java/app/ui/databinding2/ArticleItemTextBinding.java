/*
 * Binds an article item made of three text views on a ConstraintLayout root, handing the views to
 * TitleBarBindingBase. mapBindings fills a four-slot array, with the root in slot 0 and the ids
 * below in slots 1 to 3. The private constructor passes the slots up, tags the root view with this
 * binding and queues a first rebind. With no variables or observed fields, executeBindings only
 * clears dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

public class ArticleItemTextBinding extends TitleBarBindingBase {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.item_title_tv, 1);
        viewIdIndexMap.put(R.id.item_desc_tv, 2);
        viewIdIndexMap.put(R.id.item_author_tv, 3);
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags = -1;

    public ArticleItemTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private ArticleItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 3, 2, 1, 0, that is author, description, title,
        // root. The leading 0 is the observed-field count, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[3], (TextScaleTextView) bindings[2], (TextScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
