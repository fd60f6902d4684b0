/*
 * Holds the title, subtitle, root ConstraintLayout and Lottie animation view for bindings of one
 * layout shape. It stores each view the subclass passes and forwards the component, root and field
 * count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order is title, root, animation, subtitle, so subclasses must cast their
     * mapped slots in that order.
     */
    public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ConstraintLayout rootLayout
        , LottieAnimationView animationView
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
    }
}
