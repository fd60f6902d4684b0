package app.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.core.util.text.StringDecoder;
import net.sandroidsh.rxctseasy.zq.R;
import app.points.viewmodel.PointsViewModel;

public class LotteryActivityBindingImpl extends LotteryActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    
    static {
        // Seven slots, matching the 7 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 (the scroll view) includes the content layout. Its binding lands in
        // slot 2, which the constructor casts to LotteryContentBinding.
        includes.setIncludes(1
            , new String[] {StringDecoder.decode(new byte[]{75, 85, 103, 108, 81, 66, 57, 122, 72, 71, 103, 99,
                    101, 81, 116, 121, 76, 85, 69, 103, 87, 84, 90, 68, 78, 50, 103, 69, 97, 120, 57, 114, 68, 110,
                    119, 70, 10}, 78)}
            , new int[] {2}
            , new int[] {R.layout.game_lottery_layout_lottery});
        // Slots 3 to 6 are plain views. Slot 0 is the root, and slots 1 and 2 come from tags and
        // the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lottery_status_bar, 3);
        viewIdMap.put(R.id.lottery_toolbar, 4);
        viewIdMap.put(R.id.toolbarWallet, 5);
        viewIdMap.put(R.id.lottery_anim_iv, 6);
    }

    public long dirtyFlags = -1L;

    public LotteryActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private LotteryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included content binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (LotteryContentBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AutoInsetView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (CommonUserWalletView) bindings[5]
            );
        // Link the included content layout back to this binding
        if (contentBinding != null) {
            // With the containing binding set, rebind requests from the content binding go through
            // this outer binding.
            setContainedBinding(this.contentBinding);
        }
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included content also counts as pending for the screen.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 marks a full invalidation and stays apart from 0x1, which marks content
                // changes. The content binding is invalidated too, so both rebuild together.
                dirtyFlags = 4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included content binding.
                return onChangeContentBinding((LotteryContentBinding) object, mode);
        }
        return false;
    }
    private boolean onChangeContentBinding(LotteryContentBinding contentBinding, int mode) {
        // Only mode 0 sets bit 0x1; any other mode leaves the flags unchanged and returns false.
        if (mode == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PointsViewModel Model) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is set through setViewModel only.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flushes the included binding in the same pass, so the screen and its content settle
        // together.
        contentBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the content binding uses the same lifecycle owner as this screen.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
