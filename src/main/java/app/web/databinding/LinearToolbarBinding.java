package app.web.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final Toolbar toolbar;

    public LinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = linearLayout;
        this.toolbar = toolbar;
    }

    /**
     * Slot of the root LinearLayout in the mapped bindings array. Passed as local field count, it
     * means nothing is observed.
     */
    public static final int DEFAULT_INDEX = 0;

}
