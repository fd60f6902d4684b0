/*
 * Abstract data-binding base for a progress row with an icon, a progress bar, a count text and two
 * scaling text views for the value and the percentage. It stores the mapped views once as final
 * fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressValueBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.ProgressBar progressBar;
    public final TextScaleTextView valueText;
    public final android.widget.TextView countText;
    public final TextScaleTextView percentText;

    public ProgressValueBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconImage, android.widget.ProgressBar progressBar, TextScaleTextView titleText, android.widget.TextView countText, TextScaleTextView percentText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        // The titleText argument is exposed as valueText, so callers read the title view through
        // that name.
        this.valueText = titleText;
        this.countText = countText;
        this.percentText = percentText;
    }

}
