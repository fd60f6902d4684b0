/*
 * Concrete binding that copies a MenuDetail into three text views. setMenuItem, or setVariable
 * with id 14, stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the object's lock. When
 * either bit is set, it reads the url, type line and type version from the item, writes them to
 * iconSubTitleTv, titleText and iconSummaryTv, and hides the subtitle and summary views whose text
 * is null or empty.
 */
package app.resources.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.cache.model.MenuDetail;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuIconBindingImpl extends MenuIconBinding {

    /**
     * These ids fill slots 4 to 7 of the array from mapBindings. The private constructor also
     * reads slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_menu_icon_layout, 4);
        sViewsWithIds.put(R.id.item_menu_icon_iv, 5);
        sViewsWithIds.put(R.id.item_menu_icon_lottie, 6);
        sViewsWithIds.put(R.id.item_menu_arrow_iv, 7);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MenuIconBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        // 8 is one more than the highest slot, 7.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 8, null, sViewsWithIds));
    }

    // views are mapped once and handed on to the super constructor
    private MenuIconBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText, slot 2 iconSubTitleTv and slot 1 iconSummaryTv. The casts must
        // match the views at those slots, or construction throws ClassCastException.
        super(DataBindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.iconSubTitleTv.setTag(null);
        this.iconSummaryTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so the first executeBindings writes the views even with no item. With a
        // null item, all three texts become null and both optional views are hidden.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is accepted. A value of another type makes the cast throw ClassCastException,
        // and any other id returns false without storing anything.
        if (variableId == 14) {
            setMenuItem((MenuDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMenuItem(MenuDetail menuItem) {
        this.mMenuItem = menuItem;
        synchronized (this) {
            // ORed in, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setMenuItem call made during the writes
        // below is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if mMenuItem is replaced
        // meanwhile.
        MenuDetail menuItem = mMenuItem;
        String menuItemUrl = null;
        int urlVisibility = 0;
        String menuItemSubtitle;
        String menuItemName;
        int summaryVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves url, name and subtitle null, which below hides iconSubTitleTv and
            // iconSummaryTv and clears titleText.
            if (menuItem != null) {
                menuItemUrl = menuItem.getUrl();
                // The name shown in titleText comes from getTypeLine, and the summary text comes
                // from getTypeVer.
                menuItemName = menuItem.getTypeLine();
                menuItemSubtitle = menuItem.getTypeVer();
            } else {
                menuItemSubtitle = null;
                menuItemName = null;
            }
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // hides the matching view.
            boolean menuItemUrlIsEmpty = TextUtils.isEmpty(menuItemUrl);
            boolean menuItemSubtitleIsEmpty = TextUtils.isEmpty(menuItemSubtitle);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only record the branch taken, in the local copy. They are not written
                // back to mDirtyFlags.
                dirtyFlags |= menuItemUrlIsEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= menuItemSubtitleIsEmpty ? 0x8L : 0x4L;
            }
            // A null or empty url hides iconSubTitleTv, which shows the url itself. titleText gets
            // the name and its visibility is never changed.
            urlVisibility = (menuItemUrlIsEmpty) ? View.GONE : View.VISIBLE;
            // Example: a url of null and a typeVer of "1.2" leave iconSubTitleTv GONE and
            // iconSummaryTv VISIBLE showing 1.2.
            summaryVisibility = (menuItemSubtitleIsEmpty) ? View.GONE : View.VISIBLE;
        } else {
            // With neither bit set nothing is written below, so these defaults are never applied
            // to a view.
            menuItemSubtitle = null;
            menuItemName = null;
            summaryVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes happen together whenever bit 0x1 or 0x2 was set. There is no
            // per-field tracking, so any change rewrites every text view.
            TextViewBindingAdapter.setText(this.iconSubTitleTv, menuItemUrl);
            this.iconSubTitleTv.setVisibility(urlVisibility);
            TextViewBindingAdapter.setText(this.titleText, menuItemName);
            TextViewBindingAdapter.setText(this.iconSummaryTv, menuItemSubtitle);
            this.iconSummaryTv.setVisibility(summaryVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings consumes the flags set by setMenuItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. Dropping a pending 0x1 changes nothing, because either
            // bit triggers the same full rewrite.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
