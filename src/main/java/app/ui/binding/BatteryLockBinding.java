/*
 * Binds a battery lock-screen layout to a ClockWidget, showing its hour, day and date LiveData in
 * three text views. Setting the page state, or a change in any of those LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads only the sources whose bits are
 * set and writes only the matching text views. Bits 1, 2 and 4 stand for the hour, day and date
 * LiveData, 8 for the page state and 16 for a full invalidation, so a full invalidation or a new
 * page state refreshes all three texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import net.sandroidsh.rxctseasy.zq.R;
import app.clock.ClockWidget;

public class BatteryLockBinding extends LoadingBinding {
    /**
     * Only views with ids are listed here. Slots 1 to 3 are the bound text views, which
     * mapBindings finds by their layout tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.battery_percent, 5);
        sViewsWithIds.put(R.id.battery_progress, 6);
        sViewsWithIds.put(R.id.header_bottom, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.slide_unlock, 10);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public BatteryLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private BatteryLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (FrameLayout) bindings[8], (TextView) bindings[5],
                (LottieAnimationView) bindings[6], (TextView) bindings[2], (Barrier) bindings[7],
                (ImageView) bindings[4], (ShimmerTextView) bindings[10], (TextView) bindings[1], (View) bindings[9],
                (TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate the three bound text views.
        this.messageText.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot a LiveData was registered under in executeBindings. When
        // fieldId is 0, a change in slot 0, 1 or 2 marks bit 1, 2 or 4 and returns true so that a
        // rebind follows; any other fieldId returns false.
        switch(localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData hourText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData dayText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData dateText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setPageState(ClockWidget page_state) {
        // Stores the new state before the rebind request so the next executeBindings reads it. Bit
        // 8 is in all three masks, so every text refreshes.
        this.pageState = page_state;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during binding sets
        // fresh bits and gets a pass of its own.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClockWidget pageState = this.pageState;
        CharSequence dateValue = null;
        CharSequence dayValue = null;
        CharSequence hourValue = null;
        // 31 covers every bit, so nothing is read when no bit is set.
        if ((31L & dirtyFlags) != 0L) {
            LiveData liveData;
            // 25 is 16|8|1: a full invalidation, a new page state or an hour change. For example,
            // if only dayText changed, dirtyFlags is 2; 2&25 and 2&28 are both 0, so only the day
            // branch below runs.
            if ((dirtyFlags & 25L) != 0L) {
                if (pageState != null) {
                    liveData = pageState.hourText;
                } else {
                    liveData = null;
                }

                // Re-registers slot 0 on the current hour LiveData, dropping any earlier one, so
                // later changes come back through onFieldChange. With a null page state the slot
                // is cleared and the text becomes null.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    hourValue = (CharSequence) liveData.getValue();
                }
            }

            // 26 is 16|8|2, the bits that concern the day text.
            if ((dirtyFlags & 26L) != 0L) {
                if (pageState != null) {
                    liveData = pageState.dayText;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    dayValue = (CharSequence) liveData.getValue();
                }
            }

            // 28 is 16|8|4, the bits that concern the date text.
            if ((dirtyFlags & 28L) != 0L) {
                if (pageState != null) {
                    liveData = pageState.dateText;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    dateValue = (CharSequence) liveData.getValue();
                }
            }
        }

        // The date value goes to messageText, the hour to subtitleText and the day to captionText.
        // Each write uses the same mask as its read, so a value left null because its branch was
        // skipped is never written.
        if ((28L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dateValue);
        }

        if ((25L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, hourValue);
        }

        if ((dirtyFlags & 26L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, dayValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is part of all three masks, so the next pass reads and writes every text.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The build has no BR ids: the layout's variable is set through its setter.
        return false;
    }
}
