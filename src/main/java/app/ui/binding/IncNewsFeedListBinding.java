/*
 * Binds a layout holding a swipe-refresh loading-state container and a RecyclerView to
 * RefreshBindingBase. mapBindings fills three slots: the root ConstraintLayout goes in slot 0,
 * pull_to_refresh in slot 1 and feed_list in slot 2. The root is kept in this class's own field,
 * cleared of its tag, and tagged with this binding before a rebind is requested. With no variables
 * or observables, executeBindings only clears pendingFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;
import net.sandroidsh.rxctseasy.zq.R;


public class IncNewsFeedListBinding extends RefreshBindingBase {
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    public IncNewsFeedListBinding(androidx.databinding.DataBindingComponent component, View root) {
        // VIEW_IDS is declared further down but is already filled here, because static
        // initializers run when the class loads, before any constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3,
                null, VIEW_IDS));
    }

    private IncNewsFeedListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0,
                (RecyclerView) views[2],
                (SwipeRefreshLoadingStateLayout) views[1]);
        rootLayout = (ConstraintLayout) views[0];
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
        VIEW_IDS.put(R.id.pull_to_refresh, 1);
        VIEW_IDS.put(R.id.feed_list, 2);
    }
}
