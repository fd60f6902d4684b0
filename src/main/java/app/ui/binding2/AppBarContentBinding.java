/*
 * Binds an app bar layout that includes a header layout, whose binding is held as stateView and
 * kept in step with this one. The constructor maps the view tree into five slots, hands the app
 * bar and two frames to the base, registers the include so its changes reach onFieldChange, and
 * tags the root so the binding can be found from the view. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's flags and then forward to the
 * include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding2.WatchTipBinding;
import net.sandroidsh.rxctseasy.zq.R;

public class AppBarContentBinding extends AppBarBinding {

  public final ConstraintLayout rootLayout;
  /**
   * Every bit starts set; the constructor's invalidateAll narrows it to bit 2 for a full rebind,
   * and bit 1 marks a change in the include.
   */
  public long dirtyFlags = -1L;

  public AppBarContentBinding(DataBindingComponent bindingComponent, View root) {
    // Views are mapped once and handed on to the field-assigning constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        includeHeaderState, viewIdMap));
  }

  private AppBarContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes the slots out of order, app bar 2, then frame 4 before frame 3, so keep this
    // order in step with its parameters.
    super(bindingComponent, root, 1,
        (AppBarLayout) bindings[2],
        (FrameLayout) bindings[4],
        (FrameLayout) bindings[3],
        (WatchTipBinding) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    if (this.stateView != null) {
      setContainedBinding(this.stateView);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is shared with executeBindings, so a flag set here while bindings run is not lost.
    synchronized (this) {
      dirtyFlags = 2L;
    }
    stateView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (stateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Only the included header (local field 0) is observed.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    WatchTipBinding header = (WatchTipBinding) object;
    // fieldId 0 is data binding's id for all properties, so any change in the include marks bit 1
    // and returns true to ask for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    stateView.executePendingBindings();
  }

  public static final ViewDataBinding.IncludedLayouts includeHeaderState =
      new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    includeHeaderState.setIncludes(0,
        new String[]{}, new int[]{},
        new int[]{R.layout.open_include_header});
    viewIdMap.put(R.id.appbar, 2);
    viewIdMap.put(R.id.header_layout, 3);
    viewIdMap.put(R.id.content_layout, 4);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
