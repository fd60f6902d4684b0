/*
 * Binds the text-scale seek panel layout, which has no data variables, to SeekPanelBaseBinding.
 * The public constructor gathers six views through the id table, and the private one casts them in
 * the parameter order the base class expects while keeping the root as rootLayout. dirtyFlags is
 * the only state: invalidateAll sets it and executeBindings just clears it.
 */
package app.titlebar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class TextScaleSeekBarBindingImpl extends SeekPanelBaseBinding {

  /**
   * Assigns slots 1 to 5 to the seek bar, the button and the small, middle and large layouts; slot
   * 0 holds the root.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_scale_seekbar, 1);
    viewIds.put(R.id.text_scale_btn, 2);
    viewIds.put(R.id.text_scale_small_layout, 3);
    viewIds.put(R.id.text_scale_middle_layout, 4);
    viewIds.put(R.id.text_scale_large_layout, 5);
  }

  public final ConstraintLayout rootLayout;

  //  Long used as bit field to store dirty flags for all variables
  public long dirtyFlags = -1L;

  public TextScaleSeekBarBindingImpl(DataBindingComponent bindingComponent, View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, viewIds));
  }

  private TextScaleSeekBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This order differs from the slot order: button (2), large layout (5), middle layout (4),
    // seek bar (1), small layout (3). Swapping two LinearLayout slots here would still compile.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.SeekBar) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    synchronized(this) {
      // Nothing is bound from data, so executing just drops the pending flag, and
      // hasPendingBindings then returns false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
