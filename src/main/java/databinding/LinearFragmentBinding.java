/*
 * Binds a layout whose root view is a LinearFragmentHolder and which declares no variables or
 * observable fields. The constructor maps one view, hands slot 0 up as the holder, tags the root
 * with this binding and calls invalidateAll. invalidateAll sets the dirty flag to 1, and
 * executeBindings only resets it to 0.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dn.cxs.dragonking.base.ui.widget.LinearFragmentHolder;

public class LinearFragmentBinding extends FragmentHolderBinding {
  public long mDirtyFlags = -1;

  public LinearFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // A count of 1 with no include or id table maps only the root, which is then cast to the
    // holder.
    super(bindingComponent, root, 0,
        (LinearFragmentHolder) mapBindings(bindingComponent, root, 1, null, null)[0]);
    holder.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
