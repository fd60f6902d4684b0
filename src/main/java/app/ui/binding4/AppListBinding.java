package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class AppListBinding extends AdConfigRoot {
  /**
   * Slot index for each view id in the mapBindings array; slot 0 is the root layout, so ids start
   * at 1.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.rv_appList, 1);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public AppListBinding(DataBindingComponent bind0, View root) {
    // The views are mapped once and handed to the constructor below.
    this(bind0, root, mapBindings(bind0, root, 2, null, viewIds));
  }

  private AppListBinding(DataBindingComponent bind0, View root, Object[] bindings) {
    super(bind0, root, 0,
        (RecyclerView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding so it can be found from that
    // view.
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
