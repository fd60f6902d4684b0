package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Base of the three-image news row (ItemImagesBinding), under the names NewsImageAdapter2 reads: titleI18n is the
 * source view (item_author_tv), positionI18n the title view (item_title_tv), rightView the image row and
 * rightViewIcon..3 its images, in the order ItemImagesBinding hands them in.
 */
public abstract class NewsCardBindingBase extends ViewDataBinding {
    public final TextScaleTextView titleI18n;
    public final ImageView rightViewIcon;
    public final ImageView rightViewIcon2;
    public final ImageView rightViewIcon3;
    public final LinearLayout rightView;
    public final TextScaleTextView positionI18n;
    public final ConstraintLayout rootLayout;

    public NewsCardBindingBase(Object bindingComponent, View root, int localFieldCount, TextScaleTextView titleI18n,
            ImageView rightViewIcon, ImageView rightViewIcon2, ImageView rightViewIcon3, LinearLayout rightView,
            TextScaleTextView positionI18n, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleI18n = titleI18n;
        this.rightViewIcon = rightViewIcon;
        this.rightViewIcon2 = rightViewIcon2;
        this.rightViewIcon3 = rightViewIcon3;
        this.rightView = rightView;
        this.positionI18n = positionI18n;
        this.rootLayout = rootLayout;
    }
}
