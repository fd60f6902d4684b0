/*
 * Abstract binding for a row with an icon and title, delay and status text views, all given by a
 * subclass and stored after ViewDataBinding receives the component, root view and observed-field
 * count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextItemBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView delayView;
    public final TextView statusView;

    public ThreeTextItemBinding(Object object, View view, int n, ImageView iconView,
                                TextView titleView, TextView delayView, TextView statusView

    ) {

        super(object, view, n);

        this.iconView = iconView;
        this.titleView = titleView;
        this.delayView = delayView;
        this.statusView = statusView;
    }
}
