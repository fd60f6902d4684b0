package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.R;

/**
 * The base of the red-pack unlock binding (layout ul__layout_unlock_red_pack_plus, UnlockRedPackPlusFragment's page):
 * the first ad's frame, the close button and the second ad's frame.
 */
public abstract class RedPackBindingBase extends ViewDataBinding {

    public final FrameLayout firstAdContainer;
    public final ImageView closeView;
    public final FrameLayout secondAdContainer;

    protected RedPackBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout firstAdContainer, ImageView closeView, FrameLayout secondAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstAdContainer = firstAdContainer;
        this.closeView = closeView;
        this.secondAdContainer = secondAdContainer;
    }

    public static RedPackBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot);
    }
}
