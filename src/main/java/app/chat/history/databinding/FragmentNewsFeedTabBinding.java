package app.chat.history.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The news feed with tabs (nf__layout_tab_news_feed_list): the channels' tab strip and the pager of their lists. */
public class FragmentNewsFeedTabBinding extends RootOnlyBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentNewsFeedTabBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        tabLayout = root.findViewById(R.id.nf_tab_layout);
        viewPager = root.findViewById(R.id.nf_view_pager);
        root.setTag(null);
    }
}
