package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the included error/empty content: its root layout, logo image and empty text.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView logoImage;

    public final TextView emptyView;


    public ContentBaseBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.logoImage = imageView;
        this.emptyView = textView;
    }
}
