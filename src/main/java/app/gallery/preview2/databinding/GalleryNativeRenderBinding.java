package app.gallery.preview2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** The ad shown in the bin's confirm dialog (cleanupx_gallery_native_render): its title, description and the ad's own view. */
public class GalleryNativeRenderBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvDesc;
    public final FrameLayout adContainer;

    public GalleryNativeRenderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_gallery_ad_title);
        tvDesc = root.findViewById(R.id.tv_gallery_ad_desc);
        adContainer = root.findViewById(R.id.fl_gallery_ad_container);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static GalleryNativeRenderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cleanupx_gallery_native_render, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new GalleryNativeRenderBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
