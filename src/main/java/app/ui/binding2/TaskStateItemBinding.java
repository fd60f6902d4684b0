/*
 * Concrete binding for a task state row with no variables. The public constructor maps six slots,
 * passes the icon, progress bar, delay text, status text and title to ProgressValueBinding, and
 * keeps the LinearLayout root itself. Binding only sets the dirty flag to 1 in invalidateAll and
 * clears it in executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class TaskStateItemBinding extends ProgressValueBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public TaskStateItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Count 6 is the root plus the five ids mapped in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private TaskStateItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Arguments follow the super signature, not slot order: iv_icon (1), task_state_pb (5),
        // tv_delay_time (3), tv_status (4), tv_title (2).
        super(dataBindingComponent, view, 0, (ImageView) objects[1], (ProgressBar) objects[5], (TextScaleTextView) objects[3], (TextView) objects[4], (TextScaleTextView) objects[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once rootLayout is set, to flag everything dirty and request the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_delay_time, 3);
        viewIdMap.put(R.id.tv_status, 4);
        viewIdMap.put(R.id.task_state_pb, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
