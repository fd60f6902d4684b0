package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The base of the red-pack unlock binding: the ad frame, the close button and the image frame. */
public abstract class RedPackBindingBase extends ViewDataBinding {

    public final FrameLayout redPackPlusAdLayout;
    public final ImageView redPackPlusCloseIv;
    public final FrameLayout redPackPlusImgLayout;

    protected RedPackBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout redPackPlusAdLayout, ImageView redPackPlusCloseIv, FrameLayout redPackPlusImgLayout) {
        super(bindingComponent, root, localFieldCount);
        this.redPackPlusAdLayout = redPackPlusAdLayout;
        this.redPackPlusCloseIv = redPackPlusCloseIv;
        this.redPackPlusImgLayout = redPackPlusImgLayout;
    }
}
