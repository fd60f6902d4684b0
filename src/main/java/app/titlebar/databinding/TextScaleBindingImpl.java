/*
 * Shows a SearchQuery's query string in one TextScaleTextView. setItem, or setVariable with id 11,
 * stores the item, sets bit 0x1 of dirtyFlags and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, then writes the text when
 * either bit is set.
 */
package app.titlebar.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.search.viewmodel.SearchQuery;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextScaleBindingImpl extends TextScaleBinding {

  public final ConstraintLayout rootLayout;

  //  Long used as bit field to store dirty flags for all variables
  public long dirtyFlags = -1L;

  public TextScaleBindingImpl(DataBindingComponent bindingComponent, View rootView) {
    // Uses two slots, the root at 0 and the text view at 1, and passes no id table.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, null));
  }

  private TextScaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textScaleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    // The one variable, item, has the id setItem notifies (11).
    if (variableId == 11) {
      // A value of another type fails this cast with ClassCastException. A null value passes, and
      // the text is set to null at the next rebind.
      setItem((SearchQuery) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(SearchQuery Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing before mItem is read means a setItem that lands after this point sets its bit
      // again and gets its own rebind.
      this.dirtyFlags = 0;
    }
    java.lang.String itemQuery = null;
    SearchQuery item = mItem;

    // Mask 0x3 covers both item change and full invalidation. For example, after setItem the flags
    // are 0x1 and after invalidateAll they are 0x2, and either one makes the text update. A null
    // item leaves itemQuery null, so the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemQuery = item.query;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textScaleText, itemQuery);
    }
  }
}
