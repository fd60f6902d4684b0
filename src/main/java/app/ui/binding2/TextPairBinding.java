/*
 * Abstract base binding that passes the root and local field count to ViewDataBinding and exposes
 * a title and a subtitle text view as public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView titleView, TextView subtitleView, TextView extraTitle, ImageView extraIcon, TextView extraDesc) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
