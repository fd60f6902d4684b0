package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** The binding of the installed-app scene's intro page (nf_fragment_scenes_pre_app_install). */
public abstract class PreAppInstallBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView itemNameView;
    public final Button installButton;

    protected PreAppInstallBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
                                   TextView titleView, TextView subtitleView, ImageView iconView,
                                   TextView itemNameView, Button installButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.itemNameView = itemNameView;
        this.installButton = installButton;
    }

    public static PreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_app_install, parent, attachToParent);
    }
}
