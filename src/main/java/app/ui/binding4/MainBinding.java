/*
 * Binds the main screen layout: a ConstraintLayout root plus eighteen id-mapped views covering
 * header, toolbar, status bar, search field, tabs, pager and uninstall button. The public
 * constructor maps nineteen slots, and the private one casts them into MainBaseBinding's
 * parameters and registers the binding on the root. dirtyFlags carries the pending-rebind state
 * shared by invalidateAll, executeBindings and hasPendingBindings.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class MainBinding extends MainBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // These slot numbers must match the indexes cast in the constructor; slot 0 is the root, so
    // the highest id slot, 18, makes nineteen slots.
    viewIds.put(R.id.header_container, 1);
    viewIds.put(R.id.header_layout, 2);
    viewIds.put(R.id.title_layout, 3);
    viewIds.put(R.id.header_toolbar, 4);
    viewIds.put(R.id.status_bar, 5);
    viewIds.put(R.id.middle_text, 6);
    viewIds.put(R.id.soft_num, 7);
    viewIds.put(R.id.soft_number, 8);
    viewIds.put(R.id.occupyBefore, 9);
    viewIds.put(R.id.occupy, 10);
    viewIds.put(R.id.search, 11);
    viewIds.put(R.id.search_button, 12);
    viewIds.put(R.id.search_close_button, 13);
    viewIds.put(R.id.tabs, 14);
    viewIds.put(R.id.tabs_bottom, 15);
    viewIds.put(R.id.viewPager, 16);
    viewIds.put(R.id.unInstall_btn, 17);
    viewIds.put(R.id.unInstall_btn_size, 18);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public MainBinding(DataBindingComponent bind0, View root) {
    // The views are mapped once and handed to the constructor below.
    this(bind0, root, mapBindings(bind0, root, 19, null, viewIds));
  }

  private MainBinding(DataBindingComponent bind0, View root, Object[] bindings) {
    // Arguments follow the parameter order, not the slot order: slot 4 (header_toolbar) is passed
    // third as the Toolbar, and slot 10 (occupy) precedes slot 9 (occupyBefore). A view whose type
    // differs from its cast throws ClassCastException here.
    super(bind0, root, 0,
        (ConstraintLayout) bindings[1]
        ,
        (ConstraintLayout) bindings[2]
        ,
        (Toolbar) bindings[4]
        ,
        (LinearLayout) bindings[6]
        ,
        (TextView) bindings[10]
        ,
        (TextView) bindings[9]
        ,
        (EditText) bindings[11]
        ,
        (ImageView) bindings[12]
        ,
        (ImageView) bindings[13]
        ,
        (TextView) bindings[7]
        ,
        (TextView) bindings[8]
        ,
        (AutoInsetView) bindings[5]
        ,
        (TabLayout) bindings[14]
        ,
        (View) bindings[15]
        ,
        (LinearLayout) bindings[3]
        ,
        (LinearLayout) bindings[17]
        ,
        (TextView) bindings[18]
        ,
        (ViewPager) bindings[16]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks bit 0x1 dirty and calls requestRebind, so hasPendingBindings answers true until
    // executeBindings runs.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so running the bindings only resets the flags to 0.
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
