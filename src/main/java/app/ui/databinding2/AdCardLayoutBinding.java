package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as AdCardBinding. AdBannerBinding builds on this one and adds its own rootLayout.
 */
public abstract class AdCardLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView logoImage;

    public final FontScaleButton actionButton;

    public final FrameLayout contentFrame;

    public final FontScaleTextView titleText;

    /**
     * Views are stored as passed, so callers must keep this exact parameter order.
     */
    public AdCardLayoutBinding(Object obj, View view, int i,ImageView logoImage, FontScaleButton actionButton, FrameLayout contentFrame, FontScaleTextView titleText) {
        super(obj, view, i);
        this.logoImage=logoImage;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }
}
