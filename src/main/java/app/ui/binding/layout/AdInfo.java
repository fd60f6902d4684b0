/*
 * Abstract data-binding base for a tab-and-pager layout: the constructor passes the component,
 * root view and field count to ViewDataBinding and keeps the tab layout and pager as public
 * fields.
 */
package app.ui.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AdInfo extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public AdInfo(Object bindingComponent, View nv, int localFieldCount, TabLayout tab, View nvdv, ViewPager vp) {
        super(bindingComponent, nv, localFieldCount);
        tabLayout = tab;
        viewPager = vp;
    }


}
