/*
 * Binds one AdConfigItem row. Its checkedValue LiveData drives the checkbox, the checkbox writes
 * changes back through checkedListener, the first button forwards clicks to a ClickCallbackImpl
 * with id 1, and the second button opens a MenuActionTwo dialog. setItem and LiveData changes set
 * bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits, then
 * updates only the views they concern. Bit 0x1 marks a changed checked value, 0x2 a new item and
 * 0x4 a full invalidation.
 */
package app.view.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.console.ui.AdConfigItem;
import app.console.ui.MenuActionTwo;
import net.sandroidsh.rxctseasy.zq.R;
import app.debug.cache.generated.callback.ClickCallbackImpl;
import app.embed.codec.Base64Decrypt;
import app.feed.callback.CommonUtils;

public class CheckedTablesBinding extends TablesItemBinding implements ClickCallbackImpl.ClickCallback {
    /**
     * Slots 4 to 7 come from view ids. Slots 0 to 3 have no entry and are read as the root,
     * checkbox and two buttons, and the size 8 passed to mapBindings covers slot 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(R.id.list, 5);
        VIEW_IDS.put(R.id.tables, 6);
        VIEW_IDS.put(R.id.table_flows, 7);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View.OnClickListener clickHandler;

    public long mDirtyFlags = -1L;

    public CheckedTablesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private CheckedTablesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the checked LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1, (CheckBox) bindings[1], (RecyclerView) bindings[5],
                (Button) bindings[2], (Flow) bindings[7], (ConstraintLayout) bindings[6],
                (TextView) bindings[4], (Button) bindings[3]);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the rebind it requests can attach this handler to
        // firstButton.
        this.clickHandler = new ClickCallbackImpl(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        // Local field 0 is the checked LiveData registered in executeBindings. No other ids are
        // observed.
        switch (localFieldId) {
            case 0:
                return onChangeTablesItemCheckedValue((androidx.lifecycle.MutableLiveData<Boolean>) component, fieldId);
        }
        return false;
    }

    private boolean onChangeTablesItemCheckedValue(androidx.lifecycle.MutableLiveData<Boolean> TablesItemCheckedValue, int fieldId) {
        // Setting 0x1 makes the next executeBindings reread the LiveData value into the checkbox.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(final AdConfigItem checkedItem) {
        // The field is written before the flag so the rebind reads the new item. Bit 0x2 refreshes
        // the checkbox and the second button's listener, and 21 is the variable id that
        // setVariable accepts.
        this.tablesItem = checkedItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 21) {
            setItem((AdConfigItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        final CheckClickListener clickListener;

        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdConfigItem checkedItem = this.tablesItem;

        boolean checkboxValue = false;
        // 0x7 covers all three bits, so any change re-registers the LiveData and rereads it. A
        // null item or null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> checkedValue = null;
            if ((checkedItem != null)) {
                checkedValue = checkedItem.checkedValue;
            }
            // Registering under slot 0 moves the observer to the new item's LiveData, or drops it
            // when the item is null.
            updateLiveDataRegistration(0, checkedValue);
            checkboxValue = ViewDataBinding.safeUnbox(checkedValue != null ? checkedValue.getValue() : null);

            // Example: after setItem on a bound row, dirtyFlags is 0x2. That matches both 0x7 and
            // 0x6, so the checkbox is refreshed and the reused listener gets the new item, while
            // the 0x4 block is skipped. With a null item, secondButton gets a null listener.
            if ((dirtyFlags & 0x6L) != 0 && (checkedItem != null)) {
                if (this.clickListener == null) {
                    clickListener = new CheckClickListener();
                    this.clickListener = clickListener;
                } else {
                    clickListener = this.clickListener;
                }
                clickListener.tablesItem = (checkedItem);
            } else {
                clickListener = null;
            }
        } else {
            clickListener = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Skipping an equal value avoids firing checkedListener, which would write the same
            // value back into the LiveData.
            if (this.checkBox.isChecked() != checkboxValue) {
                this.checkBox.setChecked((checkboxValue));
            }
        }
        // Listeners are attached only when 0x4 is set, which invalidateAll does. Item changes
        // alone leave the checkbox listener and firstButton's handler as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            if (this.checkedListener == null) {
                this.checkBox.setOnCheckedChangeListener(null);
            } else {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(
                        this.checkBox, null, this.checkedListener);
            }
            this.firstButton.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    // writes the checkbox state back into the item's checked value
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles the box, and LiveData.setValue must be called on the main
            // thread. The write triggers onFieldChange and a rebind, which sees the box already
            // matches and skips setChecked. With no item or no LiveData, the toggle is not stored.
            boolean checkboxValue = checkBox.isChecked();
            AdConfigItem checkedItem = CheckedTablesBinding.this.tablesItem;

            if ((checkedItem != null)) {
                androidx.lifecycle.MutableLiveData<Boolean> checkedValue = checkedItem.checkedValue;
                if (checkedValue != null) {
                    checkedValue.setValue((checkboxValue));
                }
            }
        }
    };

    /**
     * Kept across rebinds so executeBindings can reuse one instance and only swap its item.
     */
    public CheckClickListener clickListener;

    /**
     * Handles clicks on the second button by opening a MenuActionTwo dialog with an empty argument
     * bundle. The stored item must be non-null, but it is not passed to the dialog.
     */
    public static class CheckClickListener implements View.OnClickListener {
        public AdConfigItem tablesItem;

        @Override
        public void onClick(View view) {
            Objects.requireNonNull(tablesItem);
            app.kotlin.runtime.Intrinsics.checkNotNullParameter(view,
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 50));
            Context context = view.getContext();
            app.kotlin.runtime.Intrinsics.checkNotNullExpressionValue(context,
                    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 68));
            // If no activity is found for the view's context, the click does nothing.
            FragmentActivity activity = CommonUtils.getActivityContextOrDefault(context, null);

            if (activity != null) {
                MenuActionTwo.Factory factory = MenuActionTwo.factory;

                Bundle data = new Bundle();
                MenuActionTwo menuItem = new MenuActionTwo();
                menuItem.setArguments(data);
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                app.kotlin.runtime.Intrinsics.checkNotNullExpressionValue(fragmentManager,
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 41));
                // The result of show is subscribed to at once, and the returned subscription is
                // discarded.
                menuItem.show(fragmentManager, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 122)).subscribe();
            }
        }
    }
}
