/*
 * Binds the home title layout, which has no data variables. A static table maps each layout view
 * id to a slot, the public constructor fills a 15-slot array from the inflated views, and the
 * private one casts each slot into the fields of HomeTitleBinding. The only state is the
 * dirtyFlags word, which each method here reads and writes under the object's lock. invalidateAll
 * marks it and asks for a rebind, and executeBindings just clears it, because no view here takes a
 * bound value.
 */
package app.titlebar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class HomeTitleBindingImpl extends HomeTitleBinding {

  /**
   * Maps R.id values to indexes of the bindings array. Slot 0 holds the root, so these ids use
   * slots 1 to 14.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_status, 1);
    viewIds.put(R.id.title_layout, 2);
    viewIds.put(R.id.title_text_scale_iv, 3);
    viewIds.put(R.id.title_time_tv, 4);
    viewIds.put(R.id.title_date_tv, 5);
    viewIds.put(R.id.title_week_tv, 6);
    viewIds.put(R.id.top_panel, 7);
    viewIds.put(R.id.search_bar, 8);
    viewIds.put(R.id.hot_news, 9);
    viewIds.put(R.id.search_button, 10);
    viewIds.put(R.id.content_layout, 11);
    viewIds.put(R.id.loading_layout, 12);
    viewIds.put(R.id.loading_pb, 13);
    viewIds.put(R.id.loading_tv, 14);
  }

  public final ConstraintLayout rootLayout;

  //  Long used as bit field to store dirty flags for all variables
  public long dirtyFlags = -1L;

  public HomeTitleBindingImpl(DataBindingComponent bindingComponent, View rootView) {
    // The array size of 15 is the root slot plus the 14 ids in viewIds, so adding an id to the
    // table needs this count raised too.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, null, viewIds));
  }

  private HomeTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[11]
        , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.vellafen.openlib.widget.EmptyStatusBarView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has located the views. It then stores this
    // binding under the data-binding key so the library can fetch it from the root view.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so the -1 start value becomes the single flag 0x1.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true before the first rebind because dirtyFlags starts non-zero, and stays true
        // until executeBindings clears it.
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
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable that can be set by id.
    return false;
  }
}
