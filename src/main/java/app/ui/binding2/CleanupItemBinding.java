/*
 * Binds a list row to a ToggleState, and only statusView changes: it shows a checked icon when the
 * model is enabled and an unchecked one otherwise. setViewModel stores the model, sets bit 1 and
 * schedules a rebind. executeBindings takes and clears the flags under the lock and sets the
 * drawable when bit 1 or bit 2 is present. The avatar, name, description and size views are mapped
 * by id and handed to the base, but nothing here writes to them.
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

import com.tz.gg.kits.textscale.TextScaleTextView;

import net.sandroidsh.rxctseasy.zq.R;
import app.ads.placement.ToggleState;

public class CleanupItemBinding extends NetworkInfoBinding {

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  public CleanupItemBinding(DataBindingComponent bindingComponent, View root) {
    // Views are mapped once and handed on to the field-assigning constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        null, sViewsWithIds));
  }

  private CleanupItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes slot 2 before slot 1, so the order here follows the base's parameters, not
    // the slot numbers.
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (ImageView) bindings[1],
        (TextView) bindings[4],
        (TextScaleTextView) bindings[3],
        (TextScaleTextView) bindings[5]
    );
    this.statusView.setTag(null);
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
  public void setViewModel(@androidx.annotation.Nullable ToggleState viewModel) {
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
      // Copying and then clearing under the lock keeps a change made during this pass for the next
      // rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ToggleState viewModel = this.viewModel;
    Drawable statusDrawable = null;
    boolean viewModelEnabled = false;
    long changedFlags = dirtyFlags & 0x3L;

    if (changedFlags != 0L) {
      // A null model counts as disabled, so the row shows the unchecked icon.
      if (viewModel != null) {
        viewModelEnabled = viewModel.getEnabled();
      }
      if (changedFlags != 0L) {
        // This bit is set on the local copy only and does not affect the 0x3 check below.
        dirtyFlags |= viewModelEnabled ? 0x8L : 0x4L;
      }
      statusDrawable = AppCompatResources.getDrawable(statusView.getContext(),
          viewModelEnabled ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      statusView.setImageDrawable(statusDrawable);
    }
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_avatar_iv, 2);
    sViewsWithIds.put(R.id.item_name_tv, 3);
    sViewsWithIds.put(R.id.item_desc_tv, 4);
    sViewsWithIds.put(R.id.item_size_tv, 5);
  }

}
