/*
 * Abstract data-binding base for a row with a label text, a title layout and a constraint root. It
 * exposes three of the mapped views as final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final android.widget.TextView labelText;
    public final android.widget.TextView iconImage;
    public final ConstraintLayout rootLayout;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView labelText, LinearLayout titleLayout, android.widget.TextView titleText, android.widget.ImageView iconImage, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        // The iconImage field holds the titleText argument, which is a TextView, so callers get a
        // TextView through this field.
        this.iconImage = titleText;
        this.rootLayout = rootLayout;
    }

}
