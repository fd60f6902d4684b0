package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.console.ui.AbsConsoleFragment.ConsoleItem;
import app.view.binding.FlowTextItemBinding;

/** The console's row (layout ppp_item_console): the row binding FlowTextItemBinding, under the name the console uses. */
public class PppItemConsoleBinding extends FlowTextItemBinding {

    public PppItemConsoleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public ConsoleItem getData() {
        return data;
    }

    public static PppItemConsoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ppp_item_console, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new PppItemConsoleBinding(null, view);
    }
}
