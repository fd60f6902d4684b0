/*
 * Abstract binding for a layout with an image frame and a close image. Both are stored once by the
 * constructor. The static inflate method creates the binding from the ad_fragment_red_pack layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.R;

public abstract class RedPackBinding extends ViewDataBinding {
    public final FrameLayout imageLayout;
    public final ImageView closeImage;

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public RedPackBinding(Object component, View root, int index,
                          FrameLayout imageLayout, ImageView closeImage) {
        super(component, root, index);

        this.imageLayout = imageLayout;
        this.closeImage = closeImage;
    }

    /** Inflates layout ad_fragment_red_pack, whose binding is {@link AdCloseBinding}. */
    public static RedPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id comes from app.ad.R rather than the app's main R class, and the binding
        // returned for it must extend RedPackBinding or the inferred cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.ad_fragment_red_pack, root, attachToRoot);
    }
}
