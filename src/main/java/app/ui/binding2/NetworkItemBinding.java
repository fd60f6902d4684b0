/*
 * Abstract data-binding base for a row holding icon and status image views and name and
 * description text views as final fields, plus a mutable SceneSection viewModel that concrete
 * subclasses take through the abstract setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ads.placement.SceneSection;

public abstract class NetworkItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView statusView;
    public final TextView nameView;
    public final TextView descView;
    public SceneSection viewModel;

    public NetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView, ImageView statusView, TextView nameView, TextView descView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.descView = descView;
    }

    public abstract void setViewModel(SceneSection viewModel);
}
