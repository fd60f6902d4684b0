/*
 * Binds a layout made only of a ConstraintLayout root, with no id-mapped views. Construction maps
 * one slot, tags the root with this binding and marks it dirty; executeBindings later clears the
 * flag.
 */
package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class RootBinding extends BaseBinding {
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  /**
   * With a null id map, mapBindings is asked for a single slot, the root at index 0.
   */
  public RootBinding(DataBindingComponent bind0, View root) {
    // The views are mapped once and handed to the constructor below.
    this(bind0, root, mapBindings(bind0, root, 1, null, null));
  }

  private RootBinding(DataBindingComponent bind0, View root, Object[] bindings) {
    super(bind0, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value works here, because hasPendingBindings only checks dirtyFlags != 0; this
      // class sets 0x2.
      dirtyFlags = 0x2L;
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
