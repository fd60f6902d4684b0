/*
 * Declares the binding for a single TextScaleTextView whose text comes from a SearchQuery held in
 * mItem. setItem is left to the subclass, which must also mark the view for rebinding.
 */
package app.titlebar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.viewmodel.SearchQuery;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextScaleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextScaleTextView textScaleText;

  public SearchQuery mItem;

  public TextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextScaleTextView textScaleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textScaleText = textScaleText;
  }

  public abstract void setItem(SearchQuery item);
}
