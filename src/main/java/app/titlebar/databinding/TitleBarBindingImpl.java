/*
 * Binds the title bar layout, which has no data variables, to TitleBarBinding. A static table maps
 * seven view ids to slots 1 to 7, and the public constructor fills an eight-slot array with slot 0
 * for the root. The private constructor casts the slots in the base constructor's order.
 * dirtyFlags is the only state, and each method here touches it under the object's lock.
 */
package app.titlebar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class TitleBarBindingImpl extends TitleBarBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_layout, 1);
    viewIds.put(R.id.status_view, 2);
    viewIds.put(R.id.title_name_tv, 3);
    viewIds.put(R.id.container_layout, 4);
    viewIds.put(R.id.loading_layout, 5);
    viewIds.put(R.id.loading_pb, 6);
    viewIds.put(R.id.loading_tv, 7);
  }

  public final ConstraintLayout rootLayout;

  //  Long used as bit field to store dirty flags for all variables
  public long dirtyFlags = -1L;

  public TitleBarBindingImpl(DataBindingComponent bindingComponent, View rootView) {
    // The array size of 8 is the root slot plus the seven ids in viewIds.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, viewIds));
  }

  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.vellafen.openlib.widget.EmptyStatusBarView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root under the data-binding key. invalidateAll then marks it
    // dirty and schedules the first executeBindings.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from data, so executing just clears the pending flag, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
