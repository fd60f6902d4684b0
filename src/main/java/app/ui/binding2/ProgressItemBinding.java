/*
 * Abstract binding for a progress row that holds a scalable text view, an icon and a progress bar
 * supplied by a subclass, stored after the component, root view and observed-field count go to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final TextScaleTextView progressText;
    public final ImageView iconView;
    public final ProgressBar progressBar;

    public ProgressItemBinding(Object object, View view, int n, TextScaleTextView progressText,
                               ImageView iconView, ProgressBar progressBar
    ) {
        super(object, view, n);

        this.progressText = progressText;
        this.iconView = iconView;
        this.progressBar = progressBar;
    }
}
