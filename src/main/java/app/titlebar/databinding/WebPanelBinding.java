/*
 * Shows or hides the web panel's progress bar and panel layout according to two observed-value
 * slots. onFieldChange sets bit 1 for slot 0 and bit 2 for slot 1, invalidateAll sets bit 8, and
 * executeBindings reads and clears the flags under the lock. The progress bar is updated under
 * mask 0xd and the panel layout under mask 0xe. Both slots are registered with null, so every pass
 * that applies them sets progress to 0 and shows both views.
 */
package app.titlebar.databinding;

import android.view.View;

import app.feed.callback.CommonUtils;
import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;
import TextUtil.observable.ObservableValue;

public class WebPanelBinding extends WebPanelBaseBinding {
  /**
   * Slots 1 and 2, the progress bar and the panel layout, have no id entry here. mapBindings fills
   * them along with slot 0, the root, and the constructor clears their tags.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.insets, 3);
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.web_panel, 5);
    sViewsWithIds.put(R.id.webView, 6);
    sViewsWithIds.put(R.id.retryBtn, 7);
  }

  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final android.widget.ProgressBar progressBar;

  public WebPanelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private WebPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 2 reserves the two observed slots that onFieldChange and
    // executeBindings use.
    super(bindingComponent, root, 2
        , (com.tz.gg.pipe.view.AutoInsetView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.webkit.WebView) bindings[6]
        );
    this.panelLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    // lets the binding be found again from its root view
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 sets bit 1 and slot 1 sets bit 2. Any other slot, or a fieldId other than 0, leaves
    // the flags unchanged and returns false.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      ObservableValue value = (ObservableValue) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    ObservableValue value = (ObservableValue) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean panelVisible = true;
    int progress = 0;
    boolean progressVisible;

    // The mask 0xf covers bits 1, 2, 4 and 8. With none of them set, both visibility values end up
    // false, but neither view is touched because the later blocks test the same masks.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        // the observed values are always null here
        updateLiveDataRegistration(0, null);
        // safeUnbox turns a null Integer into 0, so progress is 0 here.
        progress = safeUnbox((Integer) null);
        progressVisible = true;
      } else {
        progress = 0;
        progressVisible = false;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        updateLiveDataRegistration(1, null);
      } else {
        panelVisible = false;
      }
    } else {
      panelVisible = false;
      progressVisible = false;
    }
    // The mask 0xe covers bits 2, 4 and 8. For example, flags of 0x8 after invalidateAll pass both
    // this test and the 0xd test, so both views are shown and progress is set to 0.
    if ((dirtyFlags & 0xeL) != 0) {
        CommonUtils.setGoneOrVisible(this.panelLayout, panelVisible);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.progressBar.setProgress(progress);
        CommonUtils.setGoneOrVisible(this.progressBar, progressVisible);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout's two observed values have no setter here: no variable is set by id
    return false;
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
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
