/*
 * Binds a layout whose LinearLayout root holds one RecyclerView. With no variables, the binding
 * tracks a single dirty bit and passes the list view to the base.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.sandroidsh.rxctseasy.zq.R;


public class RecyclerListBinding extends RecyclerContainerBinding {

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1L;

  public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    // Views are mapped once and handed on to the field-assigning constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        null, sViewsWithIds));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and slot 1 is the rv_list view found through sViewsWithIds, so the array
    // has two entries.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag and marks a full rebind.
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
    // With nothing to apply, a pass only clears the flag, and hasPendingBindings then reports
    // false.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the list's id to slot 1; a further view mapped here needs its slot to fit within the
    // count given to mapBindings.
    sViewsWithIds.put(R.id.rv_list, 1);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
