/*
 * Abstract base for a binding holding three final FontScaleTextView references and a root
 * ConstraintLayout. A subclass must supply them in constructor order, where they are stored once
 * and never reassigned.
 */
package app.news.reader.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuActionTwo extends ViewDataBinding {

    public final FontScaleTextView leftText;
    public final FontScaleTextView centerText;
    public final FontScaleTextView rightText;
    public final ConstraintLayout rootLayout;

    public MenuActionTwo(Object component, View rootView,
                         int rootViewIndex,
                         FontScaleTextView leftText,
                         FontScaleTextView centerText,
                         FontScaleTextView rightText,
                         ConstraintLayout rootLayout) {
        // rootViewIndex goes to ViewDataBinding unchanged; the three text views share a type, so
        // their order is checked only by position.
        super(component, rootView, rootViewIndex);

        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
    }
}
