/*
 * Abstract data-binding base for a popup layout with title, description and action text views, a
 * frame container, a shapeable icon and a recycled image view. Concrete bindings find the views
 * and pass them in constructor order. The base keeps six of them as public final fields and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.zz.popup.view.IconImageView;

public abstract class PopupBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView titleView;

    public final FrameLayout containerLayout;

    public final TextView descView;

    public final ShapeableImageView iconView;

    public final CompatRecycledImageView recycledImage;

    public final TextView actionView;

    public PopupBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , FrameLayout containerLayout
            , TextView descView
            , IconImageView iconHolder
            , ShapeableImageView iconView
            , CompatRecycledImageView recycledImage
            , TextView actionView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.descView = descView;
        this.iconView = iconView;
        this.recycledImage = recycledImage;
        this.actionView = actionView;
    }

}
