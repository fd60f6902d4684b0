/*
 * Abstract data-binding base for a header layout that holds the title and subtitle text views and
 * the root ConstraintLayout as public final fields, set once by the constructor after the
 * component, root and local field count go to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderInfoBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;

    public HeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
                             ImageView iconView, TextView subtitleView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
