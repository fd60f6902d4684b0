/*
 * Concrete binding for the tab-and-pager layout, built the same way: mapBindings fills four slots,
 * and the private constructor passes them to AdInfo, tags the root and invalidates. dirtyFlags,
 * guarded by the instance lock, starts at -1, is set to 1 by invalidateAll and to 0 by
 * executeBindings.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.sandroidsh.rxctseasy.zq.R;

public class TabPagerPanelBinding extends AdInfo {

    /** 布局 */
    public final ConstraintLayout rootLayout;

    /** 视图id与绑定下标 */
    public static final SparseIntArray sIdToIndex;

    /** 脏数据 */
    public long dirtyFlags = -1L;

    /**
     * 执行变量绑定
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    /**
     * 标记全部失效并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            //修改脏数据
            dirtyFlags = 0x1L;
        }
        //更新ui
        requestRebind();
    }

    /**
     * @param dataBindingComponent DataBindingComponent
     * @param root View
     */
    public TabPagerPanelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Slot 0 is the root layout, 1 the pager, 2 a plain view and 3 the tab layout, per
        // sIdToIndex.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sIdToIndex));
    }

    private TabPagerPanelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // AdInfo takes the tab layout first, so the slots go in as 3, 2, 1, the reverse of their
        // indices.
        super(dataBindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that requestRebind sees a fully built binding.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (the field count is 0), so no change ever requires a
        // rebind.
        return false;
    }

    static {
        sIdToIndex =new SparseIntArray();
        sIdToIndex.put(R.id.un8, 1);
        sIdToIndex.put(R.id.mv, 2);
        sIdToIndex.put(R.id.ys, 3);
    }
}
