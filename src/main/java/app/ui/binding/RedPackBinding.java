package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding an image frame and a close icon.
 */
public abstract class RedPackBinding extends ViewDataBinding {
    public final FrameLayout imageLayout;
    public final ImageView closeImage;

    public static final int NO_ID;

    static {
        // Static-block assignment keeps NO_ID out of compile-time constants, so it is not inlined.
        NO_ID = 0;
    }

    public RedPackBinding(Object component, View root, int index,
                          FrameLayout imageLayout, ImageView closeImage) {
        super(component, root, index);

        this.imageLayout = imageLayout;
        this.closeImage = closeImage;
    }
}
