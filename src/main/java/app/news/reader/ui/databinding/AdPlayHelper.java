/*
 * Binds a web-article screen whose views are collected into nine slots: the root at index 0, one
 * included layout at index 1 and id-mapped views at indexes 2 to 8, all handed to the
 * WebArticleBinding constructor. The included binding is observed as local field 0, and a
 * whole-object change there marks this binding dirty. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to contentBinding so both bindings stay in step. In this class
 * dirtyFlags is read and written under the object's monitor.
 */
package app.news.reader.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import lib.bytecipher.ByteStringDecoder;

public class AdPlayHelper extends WebArticleBinding {

    /**
     * The size 9 must match the slot count passed to mapBindings, or the include and view indexes
     * would not fit.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;
    /**
     * Starting at -1 (every bit set) makes the binding report pending work until the constructor's
     * invalidateAll sets the real flag value.
     */
    public long dirtyFlags = -1L;

    static {
        // The root (slot 0) holds one include, tagged by the decoded string, that is inflated from
        // news_layout_error and stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{ByteStringDecoder
                .decode(new byte[]{82, 55, 64, 51, 108, 0, 97, 24, 119, 2, 118, 41, 76, 62, 76, 35, 81}, 60)},
                new int[]{1}, new int[]{net.sandroidsh.rxctseasy.zq.R.layout.news_layout_error});
        // Each id maps to a slot; the private constructor casts the slot to its view type, e.g.
        // ad_layout goes to slot 7 and becomes a FrameLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_layout, 2);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_back_iv, 3);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_close_iv, 4);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.header_title_tv, 5);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.web_progress, 6);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.ad_layout, 7);
        viewIdMap.put(net.sandroidsh.rxctseasy.zq.R.id.web, 8);
    }

    public AdPlayHelper(DataBindingComponent component, View rootView) {
        // mapBindings fills the Object[9] before this(...) runs, since a constructor call must
        // come first and the arrays are needed as arguments.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, includedLayouts, viewIdMap));
    }

    private AdPlayHelper(DataBindingComponent component, View rootView, Object[] mapBind) {
        // The count 1 is the number of observed local fields, matching case 0 in onFieldChange.
        super(component, rootView, 1, (FrameLayout) mapBind[7], (ContentBaseBinding) mapBind[1],
                (ImageView) mapBind[3], (ImageView) mapBind[4], (ConstraintLayout) mapBind[2],
                (TextView) mapBind[5], (ConstraintLayout) mapBind[0], (WebView) mapBind[8],
                (ProgressBar) mapBind[6]);
        ViewDataBinding viewDataBinding = this.contentBinding;
        if (viewDataBinding != null) {
            // link the included layout's binding back to this one
            viewDataBinding.mContainingBinding = this;
        }
        // mapBindings has already used the root's tag to find it, so the tag is cleared here.
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // rootView.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                ContentBaseBinding changedBinding = (ContentBaseBinding) object;
                // For field 0, only fieldId 0 sets bit 0; any other fieldId is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work, so a change that arrives during binding sets a
            // bit again and is not lost.
            this.dirtyFlags = 0;
        }
        this.contentBinding.o0OoO000();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include's check runs outside the lock, so this binding's monitor is never held while
        // calling into the other binding.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: invalidateAll leaves 2, a later field change ORs in 1 to give 3, and
            // executeBindings clears it to 0.
            this.dirtyFlags = 2;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
