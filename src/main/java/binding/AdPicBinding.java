/*
 * Binds a layout made of a ConstraintLayout root and one ImageView with id ad_pic. The layout
 * declares no variables or observable fields. The constructor maps both views in one pass and then
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings only
 * clears that flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class AdPicBinding extends ImageBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 here must match the bindings[1] slot that the constructor casts to ImageView.
    sViewsWithIds.put(R.id.ad_pic, 1);
  }

  public AdPicBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped: the root and the one view found by id. The null means the layout
    // includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped once: index 0 is the root layout, index 1 the ad picture.
  private AdPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag key, so it can later be
    // looked up from that view.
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
        // 2 is the only dirty bit this binding uses. hasPendingBindings treats any nonzero value
        // as pending.
        mDirtyFlags = 2;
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
