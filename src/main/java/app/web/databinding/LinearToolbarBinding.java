/*
 * Abstract data-binding base exposing a layout's LinearLayout container and Toolbar, with a static
 * inflate that lets DataBindingUtil build the generated subclass.
 */
package app.web.databinding;

import android.view.View;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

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
     * Zero; TitleBarBindingImpl passes it both as its local field count and as the bindings slot
     * of the container.
     */
    public static final int DEFAULT_INDEX = 0;

    /** Inflates pi__layout_web_embed, the layout this binding is generated for. */
    public static LinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so a layout whose binding is another class
        // fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, root, attachToRoot);
    }
}
