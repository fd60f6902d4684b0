/*
 * Abstract data-binding base for a layout that exposes a single title text view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;

    /**
     * The title view is stored as passed, with no check for null.
     */
    public TitleTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
