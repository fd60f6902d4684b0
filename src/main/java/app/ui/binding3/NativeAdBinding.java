/*
 * Abstract data-binding base for a layout with a ConstraintLayout root, a FrameLayout, two
 * ImageViews and three TextViews, stored as public final fields. NativeAdContentBinding finds
 * these views in the layout and hands them to the constructor in one fixed argument order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final TextView adButton;

    public final TextView adDescView;

    public final ImageView adIconView;

    public final ImageView adLogoView;

    public final TextView adTitleView;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    public static final int DEFAULT_VIEW_INDEX = 0;

    /**
     * v is passed to ViewDataBinding as the local field count, and the subclass passes 0. Views
     * must arrive in this argument order, which is not the slot order the subclass uses.
     */
    public NativeAdBinding(Object bindingComponent, View root, int v, TextView adButton, TextView adDescView, ImageView adIconView, ImageView adLogoView, TextView adTitleView, FrameLayout containerLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, v);
        this.adButton = adButton;
        this.adDescView = adDescView;
        this.adIconView = adIconView;
        this.adLogoView = adLogoView;
        this.adTitleView = adTitleView;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }
}
