/*
 * Holds the views of a tabbed pager screen: a TabLayout, a ViewPager, a progress bar, the root
 * layout and the binding of an included content layout. contentBinding is a nested
 * ContentBaseBinding rather than a view, so TabPagerLoadingBinding forwards rebinds, pending
 * checks and the lifecycle owner to it.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ContentBaseBinding contentBinding;


    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;


    public final TabLayout tabLayout;


    public final ViewPager viewPager;

    public TabPagerBinding(Object obj, View view, int i, ContentBaseBinding contentBaseBinding, ProgressBar progressBar2, ViewPager viewPager2, ConstraintLayout constraintLayout, TabLayout tabLayout2) {
        super(obj, view, i);
        this.contentBinding = contentBaseBinding;
        this.progressBar = progressBar2;
        this.viewPager = viewPager2;
        this.rootLayout = constraintLayout;
        this.tabLayout = tabLayout2;
    }
}
