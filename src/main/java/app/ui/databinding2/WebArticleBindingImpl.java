package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import textutil.bytecipher.ByteStringDecoder;

/**
 * The news article page's binding (layout news_activity_web), in the form of the generated one that the first commit
 * holds as app.news.reader.ui.databinding.AdPlayHelper (which maps the views before its super call, so Java can't
 * compile it): slot 1 is the included error view (news_layout_error, named as there by a hidden string), the others
 * views by id.
 */
public class WebArticleBindingImpl extends WebArticleBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_layout, 2);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_back_iv, 3);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_close_iv, 4);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_title_tv, 5);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.web_progress, 6);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.ad_layout, 7);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.web, 8);
    }

    public WebArticleBindingImpl(DataBindingComponent component, View root) {
        this(component, root, map(component, root));
    }

    private static Object[] map(DataBindingComponent component, View root) {
        IncludedLayouts includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{ByteStringDecoder
                .decode(new byte[]{82, 55, 64, 51, 108, 0, 97, 24, 119, 2, 118, 41, 76, 62, 76, 35, 81}, 60)},
                new int[]{1}, new int[]{net.sandroidsh.rxctseasy.zq.R.layout.news_layout_error});
        return mapBindings(component, root, 9, includes, viewIdMap);
    }

    private WebArticleBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 1, (FrameLayout) b[7], (ContentBaseBinding) b[1], (ImageView) b[3], (ImageView) b[4],
                (ConstraintLayout) b[2], (TextView) b[5], (ConstraintLayout) b[0], (WebView) b[8], (ProgressBar) b[6]);
        setContainedBinding(contentBinding);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
