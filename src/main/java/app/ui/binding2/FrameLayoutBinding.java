/*
 * Binds a layout that is only a FrameLayout, with no variables or includes; the base exposes that
 * view as container, and only a single dirty bit is tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameContainerBinding2 {

  public long dirtyFlags = -1L;

  public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // A one-slot mapping with no include or id map puts the root in slot 0, and it is handed on as
    // container.
    super(bindingComponent, root, 0,
        (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1,
            null, null)[0]
    );
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag and means a full rebind.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass clears the flag and hasPendingBindings then reports false.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
