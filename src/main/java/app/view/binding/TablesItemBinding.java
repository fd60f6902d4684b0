/*
 * Abstract base for a table row binding. It holds the checkbox, list and two buttons that the
 * concrete CheckedTablesBinding maps from the layout, plus the AdConfigItem that setItem stores
 * and that the subclass's binding and click logic read.
 */
package app.view.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ui.AdConfigItem;

public abstract class TablesItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final Button firstButton;

    public final RecyclerView recyclerList;

    public final Button secondButton;

    /**
     * Read by executeBindings and checkedListener in the subclass. Assign it through setItem so
     * that a rebind is scheduled.
     */
    public AdConfigItem tablesItem;

    public final CheckBox checkBox;

    public TablesItemBinding(Object component, View view, int i, CheckBox checkBox, RecyclerView recyclerView, Button button,
                             Flow flow, ConstraintLayout constraintLayout, TextView textView, Button button2) {
        super(component, view, i);
        this.checkBox = checkBox;
        this.recyclerList = recyclerView;
        this.firstButton = button;
        this.secondButton = button2;
    }

    public abstract void setItem(AdConfigItem tablesItem);
}
