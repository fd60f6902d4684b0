/*
 * Abstract data-binding base for a layout with an action button, a tip text and a constraint root.
 * It keeps those three views as final fields, set once in the constructor, for subclasses and
 * callers to use.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTipBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.TextView tipText;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass in views they have already looked up. The super call has to run before the
     * fields are assigned, and each view is stored exactly as given.
     */
    public ActionTipBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, android.widget.TextView tipText, android.widget.ImageView stateIv, ConstraintLayout rootLayout, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.tipText = tipText;
        this.rootLayout = rootLayout;
    }

}
