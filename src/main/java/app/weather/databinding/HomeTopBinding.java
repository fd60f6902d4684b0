/*
 * Binds the home screen's top layout: the constructor gathers its views, including a nested top
 * news bar binding, into typed fields through the base class and then schedules a first pass. A
 * long of dirty bits records what needs redoing. invalidateAll and field changes of the nested
 * binding set bits, and executeBindings takes and clears them under a lock, sets the city name
 * text and then flushes the nested binding. Lifecycle owner, invalidation and pending checks are
 * passed on to the nested binding so both stay in step.
 */
package app.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;
import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import app.weather.R;

public class HomeTopBinding extends HomeTopBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x20.
     */
    public long dirtyFlags = -1L;
    static {
        // Slot 1 is a layout that includes top_news_bar, and that layout's binding lands in slot
        // 3; 19 is the total slot count, passed again to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(1
                , new String[] {"top_news_bar"}
                , new int[] {3}
                , new int[] {R.layout.top_news_bar});
        // Maps view ids to fixed slots 4 to 18 of the bindings array; slots 0 to 3 (root, include
        // parent, city name, nested binding) are filled without an entry here.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.weather_bg, 4);
        viewIndexMap.put(R.id.top_inset, 5);
        viewIndexMap.put(R.id.topBgView, 6);
        viewIndexMap.put(R.id.top_bar, 7);
        viewIndexMap.put(R.id.home_top_bar, 8);
        viewIndexMap.put(R.id.home_top_share_iv, 9);
        viewIndexMap.put(R.id.home_top_setting_iv, 10);
        viewIndexMap.put(R.id.home_top_red_iv, 11);
        viewIndexMap.put(R.id.ll_location, 12);
        viewIndexMap.put(R.id.location_iv, 13);
        viewIndexMap.put(R.id.refreshing, 14);
        viewIndexMap.put(R.id.mrhtq_home_cover_view, 15);
        viewIndexMap.put(R.id.mrhtq_homeItemRealView, 16);
        viewIndexMap.put(R.id.mrhtq_weather_rv, 17);
        viewIndexMap.put(R.id.mrhtq_home_news, 18);
    }

    public HomeTopBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 19 slots that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIndexMap));
    }

    private HomeTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the nested top news bar,
        // which appears as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[13]
                , (CoverScrollView) bindings[15]
                , (HomeItemRealView) bindings[16]
                , (FrameLayout) bindings[18]
                , (RecyclerView) bindings[17]
                , (SwipeRefreshLoadingStateLayout) bindings[14]
                , (TextScaleTextView) bindings[2]
                , (Toolbar) bindings[7]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (AutoInsetView) bindings[5]
                , (TopNewsBarBinding) bindings[3]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags on these mapped views are cleared once they have been read, so they don't linger as
        // ordinary view tags.
        this.rootLayout.setTag(null);
        this.cityNameView.setTag(null);
        this.weatherBgView.setTag(null);
        ViewDataBinding topNewsBar = this.topNewsBar;
        // Registering the nested binding as a child lets its changes reach onFieldChange; the null
        // check skips this when no nested binding was mapped.
        if (topNewsBar != null) {
            setContainedBinding(topNewsBar);
        }
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return root0((app.weather.databinding.TopNewsBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 on the nested binding sets bit 0x1, which makes hasPendingBindings
     * report true; other field ids return false, so no rebind is asked for.
     */
    private boolean root0(app.weather.databinding.TopNewsBarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change made while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showUnknownCity = false;

            // Mask 0x22 covers bit 0x20 from invalidateAll and bit 0x2. For example, after
            // invalidateAll the flags are 0x20, and 0x20 & 0x22 is nonzero, so the city name is
            // set to the unknown_city string; a pass holding only 0x1 leaves the city name alone.
            if ((dirtyFlags & 0x22L) != 0) {
                showUnknownCity = true;
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= 0x80L;
                }
            }

        java.lang.String cityNameViewResourcesGetStringR1MrhtqUnknownCity = null;
        if ((dirtyFlags & 0x22L) != 0 && showUnknownCity) {
            cityNameViewResourcesGetStringR1MrhtqUnknownCity = cityNameView.getResources().getString(R.string.unknown_city);
        }

        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameView, cityNameViewResourcesGetStringR1MrhtqUnknownCity);
        }
        // The nested binding is flushed on every pass, whatever bits were set.
        this.topNewsBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding observes against the same lifecycle.
        this.topNewsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding still has bits set or the nested binding has pending work of its
        // own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topNewsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing resets the flags to just 0x20, the bit that forces the
            // city name rewrite; the nested binding is invalidated too before a rebind is
            // scheduled.
            dirtyFlags = 0x20L;
        }
        topNewsBar.invalidateAll();
        requestRebind();
    }




}
