/*
 * Holds the views of a pull-to-refresh list screen: an included layout's binding, the swipe
 * refresh layout, its recycler view and the root container. RefreshListBinding fills them once,
 * after mapping its layout.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRefreshBinding extends ViewDataBinding {
   /**
    * This is itself a binding, so the subclass has to forward dirty checks, rebinds and the
    * lifecycle owner to it.
    */
   public final ContentBaseBinding toolbarBinding;
   public final XSwipeRefreshLayout refreshLayout;
   public final XRecyclerView recyclerView;
   public final ConstraintLayout containerLayout;

   public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount, ContentBaseBinding toolbarBinding, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout containerLayout) {
      super(bindingComponent, root, localFieldCount);
      this.toolbarBinding = toolbarBinding;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
      this.containerLayout = containerLayout;
   }
}
