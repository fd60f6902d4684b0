/*
 * Abstract binding that holds five views of a text-scaling ad layout: a scale button, two scale
 * text views, an icon frame and a recycled logo image. The constructor sets them once, and
 * concrete subclasses fill them from their own layout's slot array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextScaleBinding extends ViewDataBinding {
    public final TextScaleButton actionButton;
    public final TextScaleTextView titleText;
    public final FrameLayout iconFrame;
    public final CompatRecycledImageView logoImage;
    public final TextScaleTextView descText;

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    /**
     * The fields are assigned in parameter order, so a subclass must pass views in exactly this
     * sequence.
     */
    public TextScaleBinding(Object component, View root, int index,
                            TextScaleButton actionButton, TextScaleTextView titleText, FrameLayout iconFrame,
                            CompatRecycledImageView logoImage, TextScaleTextView descText) {
        super(component, root, index);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconFrame = iconFrame;
        this.logoImage = logoImage;
        this.descText = descText;
    }
}
