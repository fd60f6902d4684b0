package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.scenes.ResourceIds;
import app.ui.scenes.ResourceIds2;
import app.ui.tracking.LayoutIds;
import app.ui.tracking.databinding.HeaderBinding;

public class NetworkSpeedBinding extends LottieHeaderBinding {

    public static final ViewDataBinding.ooOoo_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.ooOoo_2(9);
        sIncludes.o0Ooo00(0, new String[]{}, new int[]{}, new int[]{LayoutIds.open_include_header, ResourceIds2.scenes_common_include_watch_tip});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.network_speed_lottie, 3);
        sViewsWithIds.put(ResourceIds.network_name_iv, 4);
        sViewsWithIds.put(ResourceIds.network_name_tv, 5);
        sViewsWithIds.put(ResourceIds.network_speed_tv, 6);
        sViewsWithIds.put(ResourceIds.network_speed_up_desc_tv, 7);
        sViewsWithIds.put(ResourceIds.task_layout, 8);
    }

    public NetworkSpeedBinding(o0Ooo0O0.oooOOO00.oO00ooO0 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.oo0o00OO(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed on here.
    private NetworkSpeedBinding(o0Ooo0O0.oooOOO00.oO00ooO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ListBase) bindings[2],
                (HeaderBinding) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (FrameLayout) bindings[8]);
        ViewDataBinding headerBinding = headerInclude;
        if (headerBinding != null) {
            headerBinding.o0OOO0oo = this;
        }
        ViewDataBinding watchTipBinding = watchTip;
        if (watchTipBinding != null) {
            watchTipBinding.o0OOO0oo = this;
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(o0Ooo0O0.oooOOO00.o0oooOO0.o0Ooo00.dataBinding, this);
        oo0OOOo();
    }

    @Override
    public boolean o00oOOOO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWatchTip((HeaderBinding) object, fieldId);
            case 1:
                return onChangeHeaderInclude((ListBase) object, fieldId);
        }

        return false;
    }

    // Field id 0 stands for any change of the included binding.
    private boolean onChangeWatchTip(HeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(ListBase object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oO000Oo() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        watchTip.o0OoO000();
        headerInclude.o0OoO000();
    }

    @Override
    public void oOO0OO(o0Ooo0O0.ooooO000.o0OoO000 lifecycleOwner) {
        super.oOO0OO(lifecycleOwner);
        watchTip.oOO0OO(lifecycleOwner);
        headerInclude.oOO0OO(lifecycleOwner);
    }

    @Override
    public boolean oOooooOO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (watchTip.oOooooOO()) {
            return true;
        }
        if (headerInclude.oOooooOO()) {
            return true;
        }
        return false;
    }

    @Override
    public void oo0OOOo() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        watchTip.oo0OOOo();
        headerInclude.oo0OOOo();
        oo00Oo0O();
    }

}
