/*
 * Declares the view handles of the scratch screen: its root layout, its header toolbar and the
 * binding of the included scratch panel. A concrete subclass fills these from the inflated views
 * and passes them up to the data binding base.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public abstract class ActivityScratchBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * read at run time.
     */
    public static final int DEFAULT_ID;
    public final ConstraintLayout rootLayout;
    public final CommonHeaderToolbar headerToolbar;
    public final ScratchLayoutBinding scratchLayout;

    static {
        DEFAULT_ID = 0;
    }

    public ActivityScratchBinding(Object bindingComponent, View root, int localFieldCount, ScratchLayoutBinding scratchLayout, ConstraintLayout rootLayout, CommonHeaderToolbar headerToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.scratchLayout = scratchLayout;
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
    }
}
