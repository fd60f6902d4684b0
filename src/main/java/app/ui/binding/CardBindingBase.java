package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The base of the unlock video-ad card binding: the ad's frame, its close button and the root. */
public abstract class CardBindingBase extends ViewDataBinding {

    public final FrameLayout adLayout;
    public final ImageView close;
    public final ConstraintLayout rootLayout;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout,
            ImageView close, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.close = close;
        this.rootLayout = rootLayout;
    }
}
