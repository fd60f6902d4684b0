/*
 * Binds a toolbar screen with a Lottie animation and a status list, and includes a watch tip
 * layout whose binding is held as watchTipInclude. The constructor maps eight slots, passes the
 * included binding and six views to the base, registers the include so its changes reach
 * onFieldChange, and tags the root. Invalidation, pending checks, execution and the lifecycle
 * owner are each forwarded to the included binding, so the two stay in step.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;
import net.sandroidsh.rxctseasy.zq.R;


public class ToolbarLottieBinding extends LottieToolbarBinding {

  public final ConstraintLayout rootLayout;
  /**
   * Every bit starts set; invalidateAll narrows it to bit 2 for a full rebind, and bit 1 marks a
   * change reported by the include.
   */
  public long dirtyFlags = -1L;

  public ToolbarLottieBinding(DataBindingComponent bindingComponent, View root) {
    // Views are mapped once and handed on to the field-assigning constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        includeWatchTipState, viewIdMap));
  }

  private ToolbarLottieBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow viewIdMap: 2 is the top inset, 3 the toolbar, 4 the name text, 5 the animation,
    // 6 the share title and 7 the status list. The base lists them in its own order, so slot 5
    // comes second.
    super(bindingComponent, root, 1,
        (TwoTextBaseBinding) bindings[1],
        (LottieAnimationView) bindings[5],
        (TextView) bindings[4],
        (RecyclerView) bindings[7],
        (Toolbar) bindings[3],
        (TextView) bindings[6],
        (AutoInsetView) bindings[2]
    );
    if (this.watchTipInclude != null) {
      setContainedBinding(this.watchTipInclude);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This shares a lock with executeBindings, so the two never interleave on the flags.
      dirtyFlags = 2L;
    }
    watchTipInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (watchTipInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Only the included watch tip (local field 0) is observed.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    TwoTextBaseBinding watchTip = (TwoTextBaseBinding) object;
    // fieldId 0 is data binding's id for all properties; any such change sets bit 1 and returns
    // true so a rebind follows.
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
    // The include's pending bindings run in this same pass, right after this binding's flags are
    // cleared.
    watchTipInclude.executePendingBindings();
  }

  public static final ViewDataBinding.IncludedLayouts includeWatchTipState =
      new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    includeWatchTipState.setIncludes(0,
        new String[]{}, new int[]{},
        new int[]{R.layout.scenes_common_include_watch_tip});
    viewIdMap.put(R.id.top_inset, 2);
    viewIdMap.put(R.id.titleBar, 3);
    viewIdMap.put(R.id.ap_name, 4);
    viewIdMap.put(R.id.anim, 5);
    viewIdMap.put(R.id.title_share, 6);
    viewIdMap.put(R.id.status_list, 7);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    watchTipInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
