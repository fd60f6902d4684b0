/*
 * Binding for a card that shows a title text, a description text and a list. The public
 * constructor maps the views into a four-slot array, and the private one passes the two scalable
 * texts and the RecyclerView to ScaleRecyclerBinding and keeps the CardView root. No data is
 * bound, so the dirty flag only records whether the initial pass has run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class TaskDetailBinding extends ScaleRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.task_title_tv, 1);
        sViewsWithIds.put(R.id.task_desc_tv, 2);
        sViewsWithIds.put(R.id.task_recycler, 3);
    }

    public long mDirtyFlags = -1L;
    /**
     * CardView root taken from slot 0; its tag is cleared after mapping.
     */
    public final CardView rootCard;

    public TaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the title, description and list ids, which take slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the casts: the description in slot 2 is passed
        // first, then the list in slot 3, then the title in slot 1.
        super(bindingComponent, root, 0,
                (TextScaleTextView) bindings[2],
                (RecyclerView) bindings[3],
                (TextScaleTextView) bindings[1]);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        // Lets the binding library find this binding again from the root view.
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
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; after construction the value is 0x1 until a pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit because this layout has no child bindings or variables to track
            // separately.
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
