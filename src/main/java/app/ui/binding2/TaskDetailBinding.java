package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import o0Ooo0O0.oooOOO00.oO00ooO0;
import o0Ooo0O0.oooOOO00.o0oooOO0.o0Ooo00;
import app.feature.ui.ResourceIds;

public class TaskDetailBinding extends ScaleRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.task_title_tv, 1);
        sViewsWithIds.put(ResourceIds.task_desc_tv, 2);
        sViewsWithIds.put(ResourceIds.task_recycler, 3);
    }

    public long mDirtyFlags = -1L;
    public final CardView rootCard;

    public TaskDetailBinding(oO00ooO0 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskDetailBinding(oO00ooO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextScaleTextView) bindings[2],
                (RecyclerView) bindings[3],
                (TextScaleTextView) bindings[1]);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        root.setTag(o0Ooo00.dataBinding, this);
        oo0OOOo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO000Oo() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean oOooooOO() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void oo0OOOo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oo00Oo0O();
    }

}
