/*
 * Abstract binding that keeps one RecyclerView passed in by a subclass, after ViewDataBinding
 * receives the component, root view and observed-field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(Object object, View view, int n, RecyclerView recyclerView) {

        super(object, view, n);

        this.recyclerView = recyclerView;
    }
}
