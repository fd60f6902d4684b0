/*
 * Passes its first three arguments to ViewDataBinding and keeps the given LinearFragmentHolder in
 * a public final field, so a subclass supplies the mapped view once.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dn.cxs.dragonking.base.ui.widget.LinearFragmentHolder;

public abstract class FragmentHolderBinding extends ViewDataBinding {
  public final LinearFragmentHolder holder;

  public FragmentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearFragmentHolder holder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
  }
}
