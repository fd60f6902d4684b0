package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a screen's button, two texts, list and root layout, all fixed at construction.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final Button actionButton;
    public final TextView titleText;
    public final RecyclerView listView;
    public final TextView descText;
    public final ConstraintLayout rootLayout;

    static {
        // Assigned in a static block, so NO_ID is not a compile-time constant and is read at run
        // time rather than inlined.
        NO_ID = 0;
    }

    public RecyclerScreenBinding(Object component, View root, int index,
                                 Button actionButton, TextView titleText, RecyclerView listView, TextView descText, ConstraintLayout rootLayout) {
        super(component, root, index);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.listView = listView;
        this.descText = descText;
        this.rootLayout = rootLayout;
    }
}
