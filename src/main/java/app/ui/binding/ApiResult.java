package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the lock-screen toolbar binding (LockToolbarBinding): its six views, in the order that binding hands them in.
 */
public abstract class ApiResult extends ViewDataBinding {
    public final FrameLayout container;
    public final View divider;
    public final ConstraintLayout lockBottomLyt;
    public final AppCompatButton lockBtn;
    public final AppCompatImageButton lockClose;
    public final ConstraintLayout lockToolbar;

    public ApiResult(Object component, View root, int localFieldCount, FrameLayout container, View divider,
                     ConstraintLayout lockBottomLyt, AppCompatButton lockBtn, AppCompatImageButton lockClose,
                     ConstraintLayout lockToolbar) {
        super(component, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.lockBottomLyt = lockBottomLyt;
        this.lockBtn = lockBtn;
        this.lockClose = lockClose;
        this.lockToolbar = lockToolbar;
    }

    /** The toolbar layout declares no variable. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
