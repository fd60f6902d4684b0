/*
 * Abstract data-binding base that keeps a single Toolbar; ToolbarBindingImpl uses DEFAULT_INDEX,
 * 0, as both the Toolbar's slot and its local field count.
 */
package app.web.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public static final int DEFAULT_INDEX = 0;

}
