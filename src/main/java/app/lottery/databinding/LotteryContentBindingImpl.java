package app.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import net.sandroidsh.rxctseasy.zq.R;


public class LotteryContentBindingImpl extends LotteryContentBinding {

    /**
     * Maps view ids to slots in the array filled by mapBindings. Slot 0 holds the root
     * ConstraintLayout, so these run from 1 to 10.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lottery_tip_title, 1);
        viewIdMap.put(R.id.lottery_foot_iv, 2);
        viewIdMap.put(R.id.lottery_dial_iv, 3);
        viewIdMap.put(R.id.lottery_pointer_iv, 4);
        viewIdMap.put(R.id.lottery_pointer_anim, 5);
        viewIdMap.put(R.id.lottery_red_packet_title, 6);
        viewIdMap.put(R.id.lottery_list_iv, 7);
        viewIdMap.put(R.id.lottery_list_view, 8);
        viewIdMap.put(R.id.lottery_ad, 9);
        viewIdMap.put(R.id.lottery_activity_tip_title, 10);
    }

    public final ConstraintLayout constraintRoot;

    /**
     * All bits set, so the binding reports pending work until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    public LotteryContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 must be one more than the highest slot in viewIdMap, or mapBindings has no place for
        // slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private LotteryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (LottieAnimationView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ResidueDegreeView) bindings[1]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // The tag has served mapBindings and is cleared so it does not stay on the view.
        this.constraintRoot.setTag(null);
        // Registers this binding on the root under the library's dataBinding key, so it can be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flags is the whole bind, and
            // afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
