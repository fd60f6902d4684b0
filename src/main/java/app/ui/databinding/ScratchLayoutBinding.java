/*
 * Declares the scratch panel's binding: the views kept as public fields, the AwardViewModel
 * variable, and the abstract setter a subclass uses to store the model and schedule a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.ui.award.viewmodel.AwardViewModel;

public abstract class ScratchLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView animIv;
    public final SwitchCompat onSwitch;
    public final LottieAnimationView lottieAnim;
    public final MarqueeView marqueeView;
    public final AppCompatImageButton onButton;
    public final ConstraintLayout rootLayout;

    /**
     * Eleven views are passed in, but only animIv, onSwitch, lottieAnim, marqueeView, onButton and
     * rootLayout are stored as fields.
     */
    public ScratchLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageView animIv,
                                SwitchCompat onSwitch,
                                AppCompatImageView awardListIv,
                                LottieAnimationView lottieAnim,
                                AppCompatImageView marqueeIv,
                                LinearLayout marqueeLyt,
                                MarqueeView marqueeView,
                                AppCompatImageButton onButton,
                                AppCompatImageView ruleIv,
                                AppCompatImageView ruleTitleIv,
                                ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.animIv = animIv;
        this.onSwitch = onSwitch;
        this.lottieAnim = lottieAnim;
        this.marqueeView = marqueeView;
        this.onButton = onButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Written by setViewModel in the subclass and read there when bindings run. A null value means
     * no model, and the title and switch then fall back to null and off.
     */
    public AwardViewModel viewModel;

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the title and
     * switch are refreshed from the new model.
     */
    public abstract void setViewModel(AwardViewModel viewModel);
}
