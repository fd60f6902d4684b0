/*
 * Holds the logo image, action button, content frame and title text of an ad card as final fields.
 * AdBannerBinding extends this class and supplies those views from its mapped slot array, so the
 * order of the constructor arguments must match the casts made there.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView logoImage;

    public final TextScaleButton actionButton;

    public final FrameLayout contentFrame;

    public final TextScaleTextView titleText;

    public AdCardLayoutBinding(Object obj, View view, int i,ImageView logoImage, TextScaleButton actionButton, FrameLayout contentFrame, TextScaleTextView titleText) {
        super(obj, view, i);
        this.logoImage=logoImage;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }
}
