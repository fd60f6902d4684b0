package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for included content. Only the root layout is exposed.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    /**
     * The image and text arguments are accepted but not stored; callers still pass them in this
     * order.
     */
    public ContentBaseBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
