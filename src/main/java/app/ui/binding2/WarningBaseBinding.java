package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The base of a warning card: its button, its name and the list of warnings. */
public abstract class WarningBaseBinding extends ViewDataBinding {

    public final Button itemBtn;
    public final TextView itemNameTv;
    public final RecyclerView itemWarningRecycler;

    protected WarningBaseBinding(Object bindingComponent, View root, int localFieldCount, Button itemBtn,
            TextView itemNameTv, RecyclerView itemWarningRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.itemBtn = itemBtn;
        this.itemNameTv = itemNameTv;
        this.itemWarningRecycler = itemWarningRecycler;
    }
}
