package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.tracking.databinding.HeaderBinding;

public abstract class SceneCardBinding extends ViewDataBinding {

    public final ListBase tipBinding;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final HeaderBinding headerBinding;

    public SceneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ListBase tipBinding, LottieAnimationView lottieView, TextView titleView, HeaderBinding headerBinding, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tipBinding = tipBinding;
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.headerBinding = headerBinding;
    }
}
