/*
 * Holds the four views an ad card exposes (a logo image, an action button, a content frame and a
 * title text) as final fields, so a concrete subclass fills them once from its view-slot array.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView logoImage;

    public final TextScaleButton actionButton;

    public final FrameLayout contentFrame;

    public final TextScaleTextView titleText;

    public AdCardBinding(Object obj, View view, int i,ImageView logoImage, TextScaleButton actionButton, FrameLayout contentFrame, TextScaleTextView titleText) {
        super(obj, view, i);
        this.logoImage=logoImage;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }
}
