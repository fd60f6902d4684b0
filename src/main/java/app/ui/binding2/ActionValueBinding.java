/*
 * Abstract data-binding base for a layout with an action button, tip text, icon and value text. It
 * stores the views a subclass has already mapped as final public fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionValueBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.TextView tipText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView valueText;

    public ActionValueBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, android.widget.TextView tipText, android.widget.ImageView stateIv, android.widget.TextView numberTv) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.tipText = tipText;
        // The stateIv argument is exposed as iconImage and numberTv as valueText, so callers use
        // the field names rather than the parameter names.
        this.iconImage = stateIv;
        this.valueText = numberTv;
    }

}
