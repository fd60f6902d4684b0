/*
 * Binds a top section with a ConstraintLayout root, a background view, three TextViews and a
 * RecyclerView. The public constructor maps six slots by id, and the private one casts them into
 * TopBaseBinding. dirtyFlags tracks one pending rebind between invalidateAll and executeBindings.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class TopBinding extends TopBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 2 (top_content_iv) and slots 3 and 4 are cast to TextView later, so those ids must name
    // TextViews in the layout.
    viewIds.put(R.id.top_bg_v, 1);
    viewIds.put(R.id.top_content_iv, 2);
    viewIds.put(R.id.top_unit_iv, 3);
    viewIds.put(R.id.top_tip_iv, 4);
    viewIds.put(R.id.content_rv, 5);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x1, and drops to 0 once executeBindings
   * runs.
   */
  public long dirtyFlags = -1;

  public TopBinding(DataBindingComponent bind0, View root) {
    // The views are mapped once and handed to the constructor below.
    this(bind0, root, mapBindings(bind0, root, 6, null, viewIds));
  }

  private TopBinding(DataBindingComponent bind0, View root, Object[] bindings) {
    // Slot 5 goes first as the RecyclerView, then slots 1, 2, 4 and 3 to match TopBaseBinding's
    // parameter order; the tip is slot 4 and the unit text slot 3.
    super(bind0, root, 0,
        (RecyclerView) bindings[5]
        ,
        (View) bindings[1]
        ,
        (TextView) bindings[2]
        ,
        (TextView) bindings[4]
        ,
        (TextView) bindings[3]
    );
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
