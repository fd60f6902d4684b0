/*
 * Abstract data-binding base for a layout that keeps a background view, a status-bar view and a
 * Toolbar as public final fields after passing the component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WatchTipBinding extends ViewDataBinding {

    public final View backgroundView;
    public final View statusBar;
    public final Toolbar toolbar;

    public WatchTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView,
                           View backgroundView, View statusBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }
}
