/*
 * Abstract data-binding base for a row with two image views, a name TextView and two
 * TextScaleTextView fields, all fixed at construction. It also exposes a mutable viewModel of type
 * ToggleState, and concrete bindings must implement the abstract setViewModel that takes the
 * ToggleState for the layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.ads.placement.ToggleState;

public abstract class NetworkInfoBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView statusView;
    public final TextView nameView;
    public final TextScaleTextView descView;
    public final TextScaleTextView valueView;
    public ToggleState viewModel;

    public NetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView, ImageView statusView, TextView nameView,
                              TextScaleTextView descView, TextScaleTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.descView = descView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(ToggleState viewModel);
}
