package app.feed.news.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.PreAppInstallBinding;
import net.sandroidsh.rxctseasy.zq.R;

/** Binds nf_fragment_scenes_pre_app_install: the root is the layout's own view, the others are found by id. */
public class NfFragmentScenesPreAppInstallBindingImpl extends PreAppInstallBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pre_install_title_tv, 1);
        viewIds.put(R.id.pre_install_subtitle_tv, 2);
        viewIds.put(R.id.pre_install_iv, 3);
        viewIds.put(R.id.pre_install_name_tv, 4);
        viewIds.put(R.id.pre_install_btn, 5);
    }

    public long dirtyFlags;

    public NfFragmentScenesPreAppInstallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private NfFragmentScenesPreAppInstallBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]
        );
        this.dirtyFlags = -1L;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
