/*
 * Holds the views of a popup card layout: an ad container, a second FrameLayout, a CardView, the
 * root ConstraintLayout, a close image and an icon image. The views are stored so subclasses can
 * read them after the superclass constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.popup.view.IconImageView;

public abstract class PopupCardBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout containerFrame;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final ImageView iconImage;
    public static final int layoutId = 0;

    /**
     * ViewDataBinding takes the third argument as its count of observable fields. iconImageView
     * and titleText are accepted but not stored.
     */
    public PopupCardBinding(Object bindingComponent, View root, int layoutId, FrameLayout adContainer,
                            FrameLayout containerFrame, CardView cardView, ConstraintLayout rootLayout,
                            ImageView closeButton, ImageView iconImage, IconImageView iconImageView, TextView titleText) {
        super(bindingComponent, root, layoutId);
        this.adContainer = adContainer;
        this.containerFrame = containerFrame;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
    }
}
