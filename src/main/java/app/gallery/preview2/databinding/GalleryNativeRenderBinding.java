package app.gallery.preview2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The ad shown in the bin's confirm dialog (cleanupx_gallery_native_render): its title, description and the ad's own view. */
public class GalleryNativeRenderBinding extends RootOnlyBinding {

    public final TextView tvTitle;
    public final TextView tvDesc;
    public final FrameLayout adContainer;

    public GalleryNativeRenderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_gallery_ad_title);
        tvDesc = root.findViewById(R.id.tv_gallery_ad_desc);
        adContainer = root.findViewById(R.id.fl_gallery_ad_container);
        root.setTag(null);
    }

    public static GalleryNativeRenderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_gallery_native_render, parent, attachToParent);
    }
}
