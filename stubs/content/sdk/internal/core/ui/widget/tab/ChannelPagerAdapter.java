// Stand-in for the content SDK's channel pager adapter (content.sdk.internal.core.ui.widget.tab): one news list page
// (app.news.binder.AdPlayHelper) per channel tab, shown in the host's AndroidX fragments.
package content.sdk.internal.core.ui.widget.tab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.news.binder.AdPlayHelper;

public class ChannelPagerAdapter extends PagerAdapter {
    public final List<TabItem> items = new ArrayList<>();
    public final Map<Integer, AdPlayHelper> pages = new HashMap<>();
    public final Activity activity;
    public final FragmentManager fragmentManager;
    public final DPWidgetNewsParams params;

    public ChannelPagerAdapter(Activity activity, FragmentManager fragmentManager, DPWidgetNewsParams params) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.params = params;
    }

    /** Platform fragments can't hold the AndroidX pages: such a pager shows no page. */
    public ChannelPagerAdapter(Activity activity, android.app.FragmentManager fragmentManager, DPWidgetNewsParams params) {
        this(activity, (FragmentManager) null, params);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public NewsPagerSlidingTab.Tab getTab(int position) {
        return position >= 0 && position < items.size() ? items.get(position).tab : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NewsPagerSlidingTab.Tab tab = getTab(position);
        return tab == null ? null : tab.text;
    }

    public AdPlayHelper getFragment(int position) {
        return pages.get(position);
    }

    /** Reloads the page of the position, if it was made. */
    public void refreshPage(int position) {
        AdPlayHelper page = pages.get(position);
        if (page != null) {
            page.refresh(true);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdPlayHelper page = pages.get(position);
        if (page == null) {
            page = new AdPlayHelper(getTab(position).id, params);
            pages.put(position, page);
        }
        if (fragmentManager != null && !page.getFragment().isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), page.getFragment()).commitAllowingStateLoss();
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((AdPlayHelper) object).rootView == view;
    }
}
