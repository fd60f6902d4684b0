/*
 * Abstract binding for an info item that keeps name, description and action views plus the
 * constraint-layout root. Setting the UpdateRecord item is left to subclasses through setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.placement.UpdateRecord;

public abstract class ItemInfoBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final TextView nameView;
@NonNull
public final TextView descView;
@NonNull
public final ImageView actionView;
@NonNull
public final ConstraintLayout rootLayout;
/**
 * This class never assigns the field; any value comes from outside it, such as a setItem
 * implementation.
 */
public UpdateRecord mItem;
public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TextView nameView , TextView descView , ImageView iconView , ImageView actionView , ConstraintLayout rootLayout
) {
        super(_bindingComponent, _root, _localFieldCount );
        this.nameView = nameView;
        this.descView = descView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(@Nullable UpdateRecord item);
}
