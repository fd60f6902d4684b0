/*
 * Abstract data-binding base for a detail row. It holds the icon, title, root layout and subtitle
 * views that a subclass maps from its layout, plus the TypedEntry the row shows, and leaves
 * setModel to the subclass.
 */
package app.resources.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.model.TypedEntry;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;

    /**
     * Current entry for the row; the subclass's setModel writes it and its binding pass reads it.
     */
    public TypedEntry model;

    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, FrameLayout iconContainer, TextView titleView, ConstraintLayout rootLayout, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(TypedEntry model);
}
