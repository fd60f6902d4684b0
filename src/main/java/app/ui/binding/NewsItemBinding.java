/*
 * Binds a news list item under a ConstraintLayout root: a title, an image holder, a source text
 * and a date text, all TextScaleTextView except the FrameLayout image holder. The constructor maps
 * five slots and passes slots 1 to 4 to FeedAdManager in date, source, image, title order. The
 * binding holds no data, so a rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;
import net.sandroidsh.rxctseasy.zq.R;


public class NewsItemBinding extends FeedAdManager {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.from, 3);
        sViewsWithIds.put(R.id.date, 4);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Begins at -1 so bindings are pending from the start. The constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[4], (TextScaleTextView) bindings[3],
                (FrameLayout) bindings[2], (TextScaleTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first bind. Since executeBindings sets no views, its only effect is to
        // clear the flag.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
