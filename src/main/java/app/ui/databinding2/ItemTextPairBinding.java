/*
 * Holds an image, a root ConstraintLayout and two scaled text views as final fields. The
 * constructor's argument order is title text, image, subtitle text, root, which
 * ItemImageTextBinding relies on when it passes its mapped slots.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextPairBinding extends ViewDataBinding {


    public final ImageView imageView;

    public final ConstraintLayout rootLayout;


    public final TextScaleTextView subtitleText;

    public final TextScaleTextView titleText;

    public ItemTextPairBinding(Object obj, View view, int i, TextScaleTextView titleText2, ImageView imageView2, TextScaleTextView subtitleText2, ConstraintLayout constraintLayout) {
        super(obj, view, i);

        this.titleText = titleText2;
        this.imageView = imageView2;
        this.subtitleText = subtitleText2;
        this.rootLayout = constraintLayout;
    }
}
