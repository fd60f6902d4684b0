/*
 * Binds a tabbed pager screen whose error/empty area is an included layout with its own
 * ContentBaseBinding. mapBindings uses both the include table and the id map to fill five slots:
 * the root in 0, the included binding in 1, and the tab layout, pager and progress bar in 2 to 4.
 * The outer binding observes the included one as local field 0, so a change there marks the outer
 * binding dirty. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * pass through to the included binding.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.sandroidsh.rxctseasy.zq.R;
import support.text.StringDecoder;

public class TabPagerLoadingBinding extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndexMap;

    static {
        // Sized 5 to match the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include under slot 0 fills slot 1 and is inflated from
        // R.layout.news_layout_error.
        includedLayouts.setIncludes(0,
                new String[]{StringDecoder.decode(new byte[]{-19, -120, -1, -116, -45, -65, -34, -89, -56,
                        -67, -55, -106, -13, -127, -13, -100, -18}, 131)},
                new int[]{1},
                new int[]{R.layout.news_layout_error});
        viewIdIndexMap = new SparseIntArray();
        // These ids start at slot 2 because slot 1 is taken by the include.
        viewIdIndexMap.put(R.id.tab_layout, 2);
        viewIdIndexMap.put(R.id.pager, 3);
        viewIdIndexMap.put(R.id.loading_pb, 4);
    }
    public long dirtyFlags = -1;

    public TabPagerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexMap));
    }

    private TabPagerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as id 0 and routes
        // to onChangeContent.
        super(bindingComponent, root, 1, (ContentBaseBinding) bindings[1], (ProgressBar) bindings[4], (ViewPager) bindings[3], (ConstraintLayout) bindings[0], (TabLayout) bindings[2]);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(contentBinding);

        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ContentBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ContentBaseBinding Content, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 records a content change. It is separate from the 0x2 bit that
                // invalidateAll sets, and either bit keeps hasPendingBindings true.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after the outer flags are cleared, so one
        // executeBindings call settles both bindings.
        executeBindingsOn(contentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Forwards the owner so the included layout uses the same lifecycle as the outer one.
        contentBinding.setLifecycleOwner(lifecycle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when the outer
        // flags are 0.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2. For example, right after construction dirtyFlags is 2, and a later
            // content change ORs in 0x1, making it 3.
            dirtyFlags = 2;
        }
        // Invalidates the included binding as well, so a full rebind covers both layouts.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
