/*
 * Binds a ConstraintLayout root that holds icon, title, subtitle and fix-it button views. The
 * public constructor maps views into slots by id, and the private one casts those slots into the
 * FixItBaseBinding fields. invalidateAll, executeBindings and hasPendingBindings share dirtyFlags
 * to track one pending rebind.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;

public class FixItBinding extends FixItBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers 1 to 4 index the array that mapBindings returns; slot 0 holds the root, so five
    // slots are requested.
    viewIds.put(R.id.icon_iv, 1);
    viewIds.put(R.id.title_tv, 2);
    viewIds.put(R.id.sub_title_tv, 3);
    viewIds.put(R.id.fixit_btn, 4);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set (-1), so pending work is reported until the constructor's
   * invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public FixItBinding(DataBindingComponent bind0, View root) {
    // The views are mapped once and handed to the constructor below.
    this(bind0, root, mapBindings(bind0, root, 5, null, viewIds));
  }

  private FixItBinding(DataBindingComponent bind0, View root, Object[] bindings) {
    // Slots reach the base in parameter order: slot 4 becomes the button, 1 the icon, 3 the
    // subtitle and 2 the title.
    super(bind0, root, 0,
        (Button) bindings[4]
        ,
        (ImageView) bindings[1]
        ,
        (TextView) bindings[3]
        ,
        (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
