/*
 * Binds a ClockWidget's hour, day and date LiveData to three text views of the status bar layout.
 * Each LiveData is registered under a local field id: 0 for hour, 1 for day, 2 for date. A change
 * notification sets the matching dirty bit, setViewModel sets the model bit, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits under the lock, then
 * rereads and writes only the texts whose own bit, the model bit or the full-invalidation bit is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

import net.sandroidsh.rxctseasy.zq.R;
import app.clock.ClockWidget;

public class StatusBarLayoutBindingImpl extends StatusBarLayoutBinding {

    /**
     * Maps views that are not bound into slots 4 to 10 of the 11-slot array; slots 0 to 3 are not
     * listed in this map.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.auto_inset, 4);
        viewIds.put(R.id.battery_progress, 5);
        viewIds.put(R.id.battery_percent, 6);
        viewIds.put(R.id.setting, 7);
        viewIds.put(R.id.guide_top_bottom, 8);
        viewIds.put(R.id.container, 9);
        viewIds.put(R.id.lockmain_shimmer, 10);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public StatusBarLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, null, viewIds));
    }

    private StatusBarLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 3 is the count of observed LiveData fields, matching local ids 0 to 2 in
        // onFieldChange. Slot 2 becomes titleView, slot 1 descView and slot 3 timeView.
        super(bindingComponent, rootView, 3
                , (EmptyStatusBarView) bindings[4]
                , (TextView) bindings[6]
                , (LottieAnimationView) bindings[5]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[8]
                , (ShimmerTextView) bindings[10]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );

        // All bits start set; invalidateAll below narrows them to 0x10 before the first pass.
        this.dirtyFlags = -1L;

        this.titleView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.descView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Dirty bits: 0x1 hour text, 0x2 day text, 0x4 date text, 0x8 view model, 0x10 full invalidation
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateLiveDataRegistration, so each case matches one
        // clock text; any other id reports no change.
        switch(localFieldId) {
            case 0:
                return onChangeWidgetHourText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeWidgetDayText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeWidgetDateText((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWidgetHourText(androidx.lifecycle.MutableLiveData viewModelHourText, int fieldId) {
        // Only fieldId 0, which means the LiveData value itself, counts as a change. Returning
        // true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWidgetDayText(androidx.lifecycle.MutableLiveData viewModelDayText, int fieldId) {
        // Same rule as for the hour text, but it sets the day bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWidgetDateText(androidx.lifecycle.MutableLiveData viewModelDateText, int fieldId) {
        // Same rule again, setting the date bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ClockWidget viewModel) {
        // The model is stored before its bit is set, so a binding pass triggered by this call
        // already reads the new model.
        super.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localFieldId;

        LiveData viewModelHourText;
        LiveData viewModelDayText;
        LiveData viewModelDateText;

        CharSequence hourText = null;
        CharSequence dayText = null;
        CharSequence dateText = null;

        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            localFieldId = dirtyFlags;
            dirtyFlags = 0L;
        }

        ClockWidget viewModel = this.viewModel;

        // 0x1f covers all five bits, so a zero mask skips all the reading.
        if ((0x1f & localFieldId) != 0L) {
            // 0x19 is hour (0x1), model (0x8) and full invalidation (0x10). Example: after
            // setViewModel alone the mask is 0x8, so all three groups run; each LiveData of the
            // new model is registered again and its value is read.
            if ((localFieldId & 0x19L) != 0L) {
                if (viewModel != null) {
                    viewModelHourText = viewModel.hourText;
                }
                else {
                    viewModelHourText = null;
                }

                // Registering under id 0 routes later hour changes to onFieldChange case 0. When
                // the model is null, passing null drops the old registration.
                this.updateLiveDataRegistration(0, viewModelHourText);

                // If the model or its LiveData is null, hourText stays null and setText below
                // receives null.
                if (viewModelHourText != null) {
                    hourText = (CharSequence) viewModelHourText.getValue();
                }
            }

            // 0x1a is day (0x2) plus the model and full-invalidation bits.
            if ((localFieldId & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelDayText = viewModel.dayText;
                }
                else {
                    viewModelDayText = null;
                }

                this.updateLiveDataRegistration(1, viewModelDayText);

                if (viewModelDayText != null) {
                    dayText = (CharSequence) viewModelDayText.getValue();
                }
            }

            // 0x1c is date (0x4) plus the model and full-invalidation bits.
            if ((localFieldId & 0x1cL) != 0L) {
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                else {
                    viewModelDateText = null;
                }

                this.updateLiveDataRegistration(2, viewModelDateText);

                if (viewModelDateText != null) {
                    dateText = (CharSequence) viewModelDateText.getValue();
                }
            }
        }

        // These checks reuse the masks above, so each view is written only when its text was just
        // read. The date goes to titleView, the hour to descView and the day to timeView; a
        // date-only change (mask 0x4) rewrites titleView alone.
        if ((localFieldId & 0x1cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dateText);
        }

        if ((localFieldId & 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, hourText);
        }

        if ((localFieldId & 0x1aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dayText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x10 alone is enough, because every mask in executeBindings includes it, so
            // all three texts are reloaded.
            this.dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The build has no BR ids: the layout's variable is set through its setter.
        return false;
    }
}
