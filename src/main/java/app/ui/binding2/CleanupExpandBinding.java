/*
 * Binds a row to a SceneSection. Its name fills nameView, its visible flag picks a checked or
 * unchecked icon for iconView, and its cached flag picks an up or down arrow for statusView.
 * setViewModel stores the model, sets bit 1 and schedules a rebind. executeBindings later takes
 * and clears the flags under the lock, and updates all three views when bit 1 or the full-rebind
 * bit 2 is set.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;
import app.ads.placement.SceneSection;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CleanupExpandBinding extends NetworkItemBinding {

  public final ConstraintLayout rootLayout;
  /**
   * Every bit starts set; the constructor's invalidateAll narrows it to bit 2, and setViewModel
   * adds bit 1.
   */
  public long dirtyFlags = -1L;

  public CleanupExpandBinding(DataBindingComponent bindingComponent, View root) {
    // Views are mapped once and handed on to the field-assigning constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        null, sViewsWithIds));
  }

  private CleanupExpandBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (ImageView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[4]
    );
    this.iconView.setTag(null);
    this.statusView.setTag(null);
    this.nameView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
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
  public void setViewModel(@androidx.annotation.Nullable SceneSection viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The build has no BR ids: the layout's variable is set through its setter.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and then clearing under the lock lets a setViewModel call made during this pass
      // set bit 1 again and schedule another rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SceneSection viewModel = this.viewModel;
    String viewModelName = null;
    Drawable iconDrawable = null;
    long changedFlags = dirtyFlags & 0x3L;
    Drawable statusDrawable;

    if (changedFlags != 0L) {
      boolean viewModelCached = false;
      boolean viewModelVisible;
      // A null model leaves both flags false and the name null, so the row shows the down arrow,
      // the unchecked icon and no text.
      if (viewModel != null) {
        viewModelCached = viewModel.getCached();
        viewModelVisible = viewModel.getVisible();
        viewModelName = viewModel.getName();
      } else {
        viewModelVisible = false;
      }
      if (changedFlags != 0L) {
        // These extra bits go only into the local copy; the check below masks with 0x3, so they do
        // not change which views are updated.
        dirtyFlags |= viewModelCached ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= viewModelVisible ? 0x8L : 0x4L;
      }
      statusDrawable = AppCompatResources.getDrawable(statusView.getContext(),
          viewModelCached ? R.drawable.cleanup_icon_arrow_up : R.drawable.cleanup_icon_arrow_down);
      iconDrawable = AppCompatResources.getDrawable(iconView.getContext(),
          viewModelVisible ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor);
    } else {
      statusDrawable = null;
      viewModelName = null;
    }
    // Example: after setViewModel alone the copy is 0x1, 0x1 & 0x3 is nonzero, and all three views
    // are set.
    if ((dirtyFlags & 0x3L) != 0L) {
      iconView.setImageDrawable(iconDrawable);
      statusView.setImageDrawable(statusDrawable);
      TextViewBindingAdapter.setText(nameView, viewModelName);
    }
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only item_size_tv is found by id, at slot 4, the slot that is handed to the base but never
    // written here.
    sViewsWithIds.put(R.id.item_size_tv, 4);
  }

}
