/*
 * Abstract ViewDataBinding base whose constructor takes a RecyclerView and forwards only
 * component, root and field count upward.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdConfigRoot extends ViewDataBinding {
  public AdConfigRoot(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAppList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
