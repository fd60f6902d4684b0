/*
 * Abstract ViewDataBinding base whose constructor takes a RecyclerView yet passes only component,
 * root and field count upward.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBaseBinding extends ViewDataBinding {
  public ListFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAppList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
