/*
 * Binds the guide layout, which declares no variables and observes no fields. The public
 * constructor lets mapBindings fill a four-slot array from the root view, with slot 0 as the root
 * ConstraintLayout, then passes slots 3, 2 and 1 to the base class. The dirty flags start at -1,
 * and invalidateAll sets them to 1 and schedules a rebind. executeBindings only clears the flags,
 * so hasPendingBindings returns false after the first pass.
 */
package app.titlebar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class GuideLottieBinding extends GuideLottieBaseBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. Indices 1 to 3 must match the
   * casts in the private constructor.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guide_lottie_layout, 1);
    sViewsWithIds.put(R.id.guide_lottie, 2);
    sViewsWithIds.put(R.id.guide_iv, 3);
  }

  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public GuideLottieBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private GuideLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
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
    // localFieldCount is 0, so no field is ever registered and every change report is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
