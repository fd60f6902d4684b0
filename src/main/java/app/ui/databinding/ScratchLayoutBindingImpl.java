/*
 * Binds the scratch panel's title text and on/off switch to two LiveData values from
 * AwardViewModel. The constructor maps twelve view slots. Changes arrive through setViewModel,
 * setVariable or the LiveData observers, and each sets a bit in dirtyFlags. executeBindings takes
 * and clears those bits under the lock, re-registers observers on the model's current LiveData,
 * and writes only the views whose bits are set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.ui.award.viewmodel.AwardViewModel;
import net.sandroidsh.rxctseasy.zq.R;

public class ScratchLayoutBindingImpl extends ScratchLayoutBinding {
    public final AppCompatTextView titleText;
    /**
     * Views without binding expressions are located by resource id into slots 3 to 11. Slots 0 to
     * 2 (the root, the title text and the switch) come from data binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0 (0x1) is the title LiveData, bit 1 (0x2) the enabled LiveData, bit 2 (0x4) a new view
     * model and bit 3 (0x8) a full invalidate. It starts with all bits set, so nothing is skipped
     * before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scratchAwardListIv, 3);
        viewIdMap.put(R.id.scratchLottieAnim, 4);
        viewIdMap.put(R.id.scratchMarqueeIv, 5);
        viewIdMap.put(R.id.scratchMarqueeLyt, 6);
        viewIdMap.put(R.id.scratchMarqueeTv, 7);
        viewIdMap.put(R.id.scratchOnBtn, 8);
        viewIdMap.put(R.id.scratchRuleTitleIv, 9);
        viewIdMap.put(R.id.scratchRuleIv, 10);
        viewIdMap.put(R.id.scratchAnimIv, 11);
    }

    public ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 observes the title LiveData and slot 1 the enabled
        // LiveData, as registered in executeBindings. Following the id map, ruleIv gets slot 10
        // and ruleTitleIv slot 9.
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[11],
                (SwitchCompat) bindings[2],
                (AppCompatImageView) bindings[3],
                (LottieAnimationView) bindings[4],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[6],
                (MarqueeView) bindings[7],
                (AppCompatImageButton) bindings[8],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[0]
        );
        titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.onSwitch.setTag(null);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 on its own is enough for a full bind, because both masks, 0xd and 0xe, include
            // it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object observable,
            int fieldId) {
        // The local field id says which LiveData fired: 0 is the title and 1 the enabled flag. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0: {
                MutableLiveData titleValue = (MutableLiveData) observable;
                // Only property id 0 is accepted. The matching bit is set, so the next pass
                // rereads just that one value.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData switchCheckedValue = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AwardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 21, the id that setVariable maps to this setter, before
        // queueing the rebind.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that lands during the
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isEnabledOnSwitch = false;
        LiveData switchCheckedData = null;
        String s = null;
        LiveData titleData = null;
        AwardViewModel viewModel = this.viewModel;
        // Mask 0xf covers every bit, so when no bit is set nothing is read or written.
        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is bits 0, 2 and 3, so the title is reread when its LiveData fired, the model
            // changed or everything was invalidated. For example, after setViewModel the flags are
            // 0x4; both 0x4 & 0xd and 0x4 & 0xe are non-zero, so both views update. After only a
            // switch change (0x2), the title is skipped.
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    titleData = viewModel.getMessage();
                }
                // Moves observer slot 0 onto the model's current title LiveData. With no model it
                // receives null and the old observer is dropped.
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    // With no model or no LiveData, s stays null and the title is set to null.
                    s = (String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (viewModel != null) {
                    switchCheckedData = viewModel.isEnabled();
                }
                // Does the same for slot 1 and the enabled LiveData.
                updateLiveDataRegistration(1, switchCheckedData);

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // leaves the switch off.
                isEnabledOnSwitch = ViewDataBinding.safeUnbox(
                        switchCheckedData != null ? (Boolean) switchCheckedData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xd) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, s);
        }
        if ((dirtyFlags & 0xe) != 0) {
            // Only touch the switch when its state actually differs
            if (this.onSwitch.isChecked() != isEnabledOnSwitch) {
                this.onSwitch.setChecked(isEnabledOnSwitch);
            }
        }
    }

    /** The layout's one variable is the view model (BR id 21, the id setViewModel notifies). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type makes the cast throw ClassCastException; null is accepted and
        // clears the model.
        if (variableId == 21) {
            setViewModel((AwardViewModel) variable);
            return true;
        }
        return false;
    }
}
