/*
 * Base binding for the search screen. It holds the edit text, result list, back and search buttons
 * and the rank-all text as final fields, plus a mutable viewModel reference. The subclass stores
 * viewModel through setViewModel and reads it when binding. inflate is how callers get an
 * instance: it inflates the search fragment layout through DataBindingUtil, which returns the
 * binding created for that layout.
 */
package app.titlebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.search.viewmodel.SearchViewModel;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Read by the text listener and by executeBindings in SearchBinding. Null is allowed: the
   * listener then skips writing the keyword.
   */
  public SearchViewModel viewModel;

  public SearchBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, TextView baiduMark, Barrier contentTop, EditText searchEditText,
      TextScaleTextView hotTitle, AutoInsetView insets, RecyclerView resultList,
      ImageButton navBack, TextView rankAllText, ImageView rankFire, LinearLayout searchBar,
      ImageButton searchButton) {
    super(bindingComponent, root, localFieldCount);
    this.searchEditText = searchEditText;
    this.resultList = resultList;
    this.navBack = navBack;
    this.rankAllText = rankAllText;
    this.searchButton = searchButton;
  }

  public final EditText searchEditText;

  public final RecyclerView resultList;

  public final ImageButton navBack;

  public final TextView rankAllText;

  public final ImageButton searchButton;

  public abstract void setViewModel(SearchViewModel viewModel);

  /**
   * attachToRoot follows LayoutInflater. When true, the inflated view is added to root; otherwise
   * root only supplies layout parameters.
   */
  public static SearchBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, net.sandroidsh.rxctseasy.zq.R.layout.dazibao_fragment_search, root, attachToRoot);
  }
}
