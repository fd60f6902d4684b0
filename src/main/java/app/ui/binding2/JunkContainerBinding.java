package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The base of the recommendation block: its heading and its list. */
public abstract class JunkContainerBinding extends ViewDataBinding {

    public final TextView recommond;
    public final RecyclerView speedRecycler;

    protected JunkContainerBinding(Object bindingComponent, View root, int localFieldCount, TextView recommond,
            RecyclerView speedRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.recommond = recommond;
        this.speedRecycler = speedRecycler;
    }
}
