/*
 * Abstract base for a header layout binding that holds final references to its seven views. A
 * subclass looks the views up and passes them in this order; each field is set once here and never
 * reassigned.
 */
package app.news.reader.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClearButtonListener extends ViewDataBinding {

    public final FontScaleTextView titleText;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ImageView adLogo;
    public final LinearLayout headerLayout;
    public final FontScaleTextView headerTitle;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order must match the subclass call exactly, since the views are passed by position
     * and several share a type, so a swap would compile without error.
     */
    public ClearButtonListener(Object component, View rootView,
                               int rootViewIndex,
                               FontScaleTextView titleText,
                               ImageView backIcon,
                               ImageView closeIcon,
                               ImageView adLogo,
                               LinearLayout headerLayout,
                               FontScaleTextView headerTitle,
                               ConstraintLayout rootLayout) {
        // rootViewIndex is passed to ViewDataBinding unchanged.
        super(component, rootView, rootViewIndex);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.adLogo = adLogo;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.rootLayout = rootLayout;
    }
}
