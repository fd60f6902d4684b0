/*
 * Binds the loading-title layout, which declares no variables and observes no fields. The public
 * constructor lets mapBindings fill a nine-slot array from the root view, using sViewsWithIds for
 * slots 1 to 8 and slot 0 for the root ConstraintLayout. It then passes the slots to the base
 * class in its parameter order. The dirty flags matter only to hasPendingBindings: invalidateAll
 * sets them and requests a rebind, and executeBindings clears them without touching any view.
 */
package app.titlebar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class LoadingTitleBinding extends LoadingTitleBaseBinding {
  /**
   * Slot numbers are the array indices cast in the private constructor. For example, title_layout
   * lands in slot 1 and is passed as the ConstraintLayout argument.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.title_status, 2);
    sViewsWithIds.put(R.id.title_text_scale_iv, 3);
    sViewsWithIds.put(R.id.title_time_tv, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.loading_layout, 6);
    sViewsWithIds.put(R.id.loading_pb, 7);
    sViewsWithIds.put(R.id.loading_tv, 8);
  }

  /**
   * The value -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LoadingTitleBinding(DataBindingComponent bindingComponent, View root) {
    // Nine is the slot count: the root plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private LoadingTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.vellafen.openlib.widget.EmptyStatusBarView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // lets the binding be found again from its root view
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variable.
    return false;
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
