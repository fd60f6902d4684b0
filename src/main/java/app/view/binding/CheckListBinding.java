/*
 * Abstract binding for the check_list layout, holding its checkbox and recycler list. inflate
 * creates the view without attaching it, optionally adds it to the parent, and wraps it in the
 * concrete CheckListItemBinding, which maps the views and passes them up to this constructor.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class CheckListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // views
    public final CheckBox checkBox;
    public final RecyclerView recyclerList;

    public CheckListBinding(Object component, View root, int flags, CheckBox checkbox, LinearLayout linearLayout,
                            RecyclerView recyclerView) {
        super(component, root, flags);
        this.checkBox = checkbox;
        this.recyclerList = recyclerView;
    }

    /**
     * Inflating with attach set to false and then adding the view makes the returned view the
     * layout's own root rather than the parent. A null parent leaves the view detached.
     */
    public static CheckListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.check_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new CheckListItemBinding(null, view);
    }
}
