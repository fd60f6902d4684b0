/*
 * Abstract binding for a row of two text views fed by a ConsoleItem. The concrete
 * FlowTextItemBinding keeps the data field and the views in step through setData.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.console.ui.AbsConsoleFragment.ConsoleItem;

public abstract class FlowTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Written by setData, which also schedules the rebind that reads this field.
     */
    public ConsoleItem data;

    // views
    public final TextView firstText;
    public final TextView secondText;

    public FlowTextBinding(Object component, View root, int flags, Flow flow, TextView textView1, TextView textView2) {
        super(component, root, flags);
        this.firstText = textView1;
        this.secondText = textView2;
    }

    public abstract void setData(app.console.ui.AbsConsoleFragment.ConsoleItem data);
}
