/*
 * Two-way binds the search edit text to the view model's searchKeyword value. A keyword change
 * reaches onFieldChange, which sets dirty bit 1; setViewModel sets bit 2; invalidateAll sets bit
 * 4. executeBindings takes and clears the flags under the lock, then pushes the keyword into the
 * edit text when any of those bits is set. On bit 4 it also swaps in a text watcher whose
 * textChangeListener writes typed text back to the keyword. The shared mDirtyFlags field is
 * guarded by synchronizing on the binding.
 */
package app.titlebar.databinding;

import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import net.sandroidsh.rxctseasy.zq.R;
import app.search.viewmodel.SearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import lib.binding.TextChangeListener;
import lib.binding.adapter.ListenerRegistry;
import lib.binding.adapter.TextWatcherAdapter;
import TextUtil.observable.ObservableValue;

public class SearchBinding extends SearchBaseBinding {
  /**
   * Slot 1, the edit text, has no id entry here. mapBindings fills it along with slot 0, the root,
   * and the constructor then clears both tags.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.insets, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.nav_back, 4);
    sViewsWithIds.put(R.id.search_bar, 5);
    sViewsWithIds.put(R.id.search_button, 6);
    sViewsWithIds.put(R.id.content_top, 7);
    sViewsWithIds.put(R.id.hot_title, 8);
    sViewsWithIds.put(R.id.rank_fire, 9);
    sViewsWithIds.put(R.id.rank_all, 10);
    sViewsWithIds.put(R.id.baidu_mark, 11);
    sViewsWithIds.put(R.id.list, 12);
  }

  // writes the edited text back into the view model's search keyword
  public TextChangeListener textChangeListener = new TextChangeListener() {
    @Override
    public void onTextChanged() {
      // The text is read at call time, so the value written is the edit text's current content.
      // With no view model, or no keyword holder, the change is dropped.
      String searchEditTextToString = SearchBinding.this.searchEditText.getText().toString();
      SearchViewModel viewModel1 = SearchBinding.this.viewModel;
      if (viewModel1 != null) {
        ObservableValue<CharSequence> viewModelSearchKeyword = viewModel1.searchKeyword;
        if (viewModelSearchKeyword != null) {
          // The change comes back through onFieldChange as bit 1. The next setText call finds the
          // same text and leaves the field alone, which stops a feedback loop.
          viewModelSearchKeyword.setValue(searchEditTextToString);
        }
      }
    }
  };

  /**
   * The value -1 marks all bits until the constructor's invalidateAll replaces them with 4.
   */
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves observed-field slot 0 for the keyword that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (android.widget.EditText) bindings[1]
        , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[8]
        , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        );
    this.searchEditText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // lets the binding be found again from its root view
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the keyword, is observed. A fieldId of 0 is the only id that marks the binding
    // dirty, and it sets bit 1 so the next pass reapplies the text.
    if (localFieldId != 0) {
      return false;
    }
    ObservableValue viewModelSearchKeyword = (ObservableValue) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variable instanceof SearchViewModel) {
      setViewModel((SearchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SearchViewModel ViewModel) {
    // Setting bit 2 makes the next pass register the new model's keyword and apply its text.
    // requestRebind schedules that pass.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel viewModel = this.viewModel;
    TextWatcherAdapter searchEditTextWatcher = null;
    // The mask 0x7 covers bits 1, 2 and 4, so a keyword change, a new view model or a full
    // invalidate each reapply the text. For example, flags 0x2 give keywordFlags 0x2 and setText
    // runs, while flags of 0 skip it.
    long keywordFlags = 0x7L & dirtyFlags;
    java.lang.CharSequence viewModelSearchKeywordGetValue;

    if (keywordFlags != 0) {
      LiveData viewModelSearchKeyword;
      if (viewModel != null) {
        viewModelSearchKeyword = viewModel.searchKeyword;
      } else {
        viewModelSearchKeyword = null;
      }
      // Registering the current keyword holder in slot 0 moves observation off the previous
      // holder, and registering null removes it.
      updateLiveDataRegistration(0, viewModelSearchKeyword);
      if (viewModelSearchKeyword != null) {
        viewModelSearchKeywordGetValue = (CharSequence) viewModelSearchKeyword.getValue();
      } else {
        viewModelSearchKeywordGetValue = null;
      }
    } else {
      viewModelSearchKeywordGetValue = null;
    }
    if (keywordFlags != 0) {
        TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeywordGetValue);
    }
    // Only a full invalidate (bit 4) rebuilds the watcher. That happens once from the constructor
    // and again only if invalidateAll is called later.
    if ((dirtyFlags & 0x4L) != 0) {
        EditText editText = this.searchEditText;
        TextChangeListener listener = this.textChangeListener;
        if (listener != null) {
            searchEditTextWatcher = new TextWatcherAdapter(null, null, listener, null);
        }
        // swap the previously registered text watcher for the new one
        int textWatcherId = R.id.textWatcher;
        SparseArray listeners = ListenerRegistry.listeners;
        // The previous watcher is kept as a tag under R.id.textWatcher so it can be removed before
        // the new one is added. Without the removal, each invalidate would stack another listener
        // and write the keyword more than once per keystroke.
        Object previousTag = editText.getTag(textWatcherId);
        editText.setTag(textWatcherId, searchEditTextWatcher);
        TextWatcher previousWatcher = (TextWatcher) previousTag;
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher);
        }
        if (searchEditTextWatcher != null) {
            editText.addTextChangedListener(searchEditTextWatcher);
        }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
