/*
 * Abstract data-binding base that keeps a single title TextView as a public final field after
 * forwarding the component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NetworkTitleBinding extends ViewDataBinding {

    public final TextView titleView;

    public NetworkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
