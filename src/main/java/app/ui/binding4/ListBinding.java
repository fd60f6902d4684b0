/*
 * Binds a ConstraintLayout root that holds one RecyclerView. Construction maps two slots, stores
 * the root, tags the root view with this binding and schedules a rebind through invalidateAll;
 * after that, executeBindings only clears dirtyFlags.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class ListBinding extends ListBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The RecyclerView lands in slot 1 and is passed to ListBaseBinding; slot 0 is the root, which
    // is why mapBindings is asked for two slots.
    viewIds.put(R.id.rv_appList, 1);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ListBinding(DataBindingComponent bind0, View root) {
    // The views are mapped once and handed to the constructor below.
    this(bind0, root, mapBindings(bind0, root, 2, null, viewIds));
  }

  private ListBinding(DataBindingComponent bind0, View root, Object[] bindings) {
    super(bind0, root, 0,
        (RecyclerView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets dirtyFlags to 0x1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings resets the flags to 0.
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
      dirtyFlags = 0x1L;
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
