package app.ui.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Base of the text-only news row (ArticleItemTextBinding): source, description and title views and the root, in the
 * order that binding hands them in.
 */
public abstract class TitleBarBindingBase extends ViewDataBinding {
    public final TextScaleTextView authorView;
    public final TextScaleTextView descView;
    public final TextScaleTextView titleView;
    public final ConstraintLayout rootLayout;

    public TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount, TextScaleTextView authorView,
            TextScaleTextView descView, TextScaleTextView titleView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.authorView = authorView;
        this.descView = descView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
