/*
 * Abstract base for a layout with a title above a list. It holds the list, the title view and the
 * title value, which subclasses store in setTitle and copy into titleView when they rebind.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigning this field directly does not refresh titleView; TablesBinding's setTitle also sets
     * a dirty bit and requests a rebind.
     */
    public CharSequence title;

    public final RecyclerView recyclerList;

    public final TextView titleView;

    public TitledListBinding(Object component, View view, int i, RecyclerView recyclerView, Flow flow,
                             ConstraintLayout constraintLayout, TextView textView) {
        super(component, view, i);

        this.recyclerList = recyclerView;
        this.titleView = textView;
    }

    public abstract void setTitle(CharSequence text);
}
