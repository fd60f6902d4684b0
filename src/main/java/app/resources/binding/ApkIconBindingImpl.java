/*
 * Concrete binding for the ApkIconBinding layout. The constructor collects views from the inflated
 * root with mapBindings, hands them to the base class, tags the root with this binding and calls
 * invalidateAll. setApkItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the same lock, and if bit 0x1 or 0x2 was set
 * it writes null text to titleText and tipText and hides titleText.
 */
package app.resources.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.cache.model.MineItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ApkIconBindingImpl extends ApkIconBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns. The four ids here fill slots 3
     * to 6, and the private constructor reads those slots along with slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_menu_apk_icon_layout, 3);
        sViewsWithIds.put(R.id.item_menu_apk_icon_iv, 4);
        sViewsWithIds.put(R.id.item_menu_apk_icon_lottie, 5);
        sViewsWithIds.put(R.id.item_menu_apk_tip_iv, 6);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first executeBindings sees a dirty state even before an item is set.
     */
    public long mDirtyFlags = -1L;

    public ApkIconBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        // 7 is the size of the returned array, one more than the highest slot used below, 6.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 7, null, sViewsWithIds));
    }

    // views are mapped once and handed on to the super constructor
    private ApkIconBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 2 becomes titleText, slot 4 iconImage,
        // slot 5 lottieIcon and slot 1 tipText. A slot that holds a different view type makes the
        // cast throw ClassCastException.
        super(DataBindingComponent, root, 0,
            (TextView) bindings[2],
            (ImageView) bindings[4],
            (FrameLayout) bindings[3],
            (LottieAnimationView) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[6]
        );
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so it can be looked
        // up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setApkItem(MineItem apkItem) {
        this.mApkItem = apkItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same variable id that MenuIconBindingImpl.setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a set made while the views are being
        // written lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineItem apkItem = mApkItem;
        boolean apkItemNameIsEmpty = true;
        int labelTextVisibility = 0;

        // Trace after setApkItem: dirtyFlags is 0x1, so the mask 0x3 matches. apkItemNameIsEmpty
        // keeps its starting value of true, and the next block picks View.GONE. Only a pass with
        // neither bit set turns it false, and that pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x8L;
        } else {
            apkItemNameIsEmpty = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= apkItemNameIsEmpty ? 0x20L : 0x10L;
            if (apkItemNameIsEmpty) {
                labelTextVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views get null text, and titleText gets the visibility chosen above.
            // iconImage and lottieIcon are not touched here.
            TextViewBindingAdapter.setText(this.titleText, null);
            this.titleText.setVisibility(labelTextVisibility);
            TextViewBindingAdapter.setText(this.tipText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a flag set by setApkItem or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it also drops a pending 0x1. Both bits lead to the same
            // writes in executeBindings, so the next pass ends the same.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
