/*
 * Abstract data-binding base for a layout holding two FrameLayout views; its constructor passes
 * only the component, root and local field count upward.
 */
package app.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout firstFrame, FrameLayout secondFrame) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
