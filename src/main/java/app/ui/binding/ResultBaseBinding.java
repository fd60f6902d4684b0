/*
 * Abstract data-binding base for a result layout. It exposes an action button, a frame layout, a
 * recycled image view and a scaled title text as public final fields. Subclasses such as
 * ImageTitleBindingImpl find these views and pass them in this order, and the component, root and
 * local field count go on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ResultBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextScaleButton actionButton;

    public final FrameLayout frameLayout;

    public final CompatRecycledImageView imageView;

    public final TextScaleTextView titleView;

    public ResultBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextScaleButton actionButton
            , FrameLayout frameLayout
            , CompatRecycledImageView imageView
            , TextScaleTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
