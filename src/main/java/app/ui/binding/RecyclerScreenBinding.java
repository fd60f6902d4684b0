/*
 * Abstract binding for a screen that has a title, a description, a RecyclerView and an action
 * button under a ConstraintLayout. Subclasses supply these views through the constructor, which
 * keeps them in public final fields. The static inflate method builds the binding for the
 * nf_fragment_scenes layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.sandroidsh.rxctseasy.zq.R;


public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final Button actionButton;
    public final TextView titleText;
    public final RecyclerView listView;
    public final TextView descText;
    public final ConstraintLayout rootLayout;

    static {
        // NO_ID is always 0, assigned once when the class loads.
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

    /** The scene page's layout (nf_fragment_scenes) with its binding (PreLayoutBindingImpl). */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns whatever binding is registered for this layout, cast by
        // type inference, so that binding must extend this class or the call throws
        // ClassCastException; with attachToRoot true, the inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes, root, attachToRoot);
    }
}
