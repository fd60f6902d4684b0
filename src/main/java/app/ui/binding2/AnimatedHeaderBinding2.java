/*
 * Abstract data-binding base for an animated header made of a constraint root, a Lottie animation
 * view and four text views (title, subtitle, description, extra). It stores the already-mapped
 * views in final fields that the subclass fills once through the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedHeaderBinding2 extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView descText;
    public final ConstraintLayout rootLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView extraText;

    /**
     * Each argument is assigned to the field of the same name without any check. The subclass's
     * mapping decides which view fills which role, and a null argument stays null.
     */
    public AnimatedHeaderBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView descText, ConstraintLayout rootLayout, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.extraText = extraText;
    }

}
