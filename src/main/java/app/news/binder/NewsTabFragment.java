/*
 * Shows a tab strip over a view pager with one page per news channel. loadChannels must run before
 * onViewCreated: it fills channels with the scene's "feed" items and registers filterListener on
 * ListenerHub. onViewCreated turns channels into tabs, sets the pager's adapter and offscreen
 * limit, and picks the first page. selectedPosition follows the pager through pageChangeListener,
 * and visibility changes, refresh and scrollToTop act only on that page. onDetach unregisters the
 * listener.
 */
package app.news.binder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;

import java.util.ArrayList;
import java.util.List;

import ad.feed.bridge.AdManager;
import content.sdk.internal.core.module.base.AbsFragment;
import content.sdk.internal.core.module.base.BaseFragment;
import sdk.content.core.internal.impl.base.LiveCardPresenter;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.IntValue;
import ad.feed.material.AdSlotConfig;
import app.settings.remote.DisplayConfig;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;
import content.sdk.internal.core.ui.widget.tab.ChannelPagerAdapter;
import content.sdk.internal.core.ui.widget.tab.TabItem;

public class NewsTabFragment extends BaseFragment implements ReportItem {
    public NewsViewPager viewPager;
    public NewsPagerSlidingTab tabStrip;
    public ChannelPagerAdapter adapter;
    /**
     * Filled by loadChannels and read once in onViewCreated, so changes after the view exists add
     * no tabs.
     */
    public List<AdSlotConfig.Item> channels = new ArrayList<>();
    public DPWidgetNewsParams params;
    /**
     * -1 means no initial tab; at 0 or more, getCurrentChannelId returns the id of the adapter tab
     * at this index.
     */
    public int initialIndex = -1;
    /**
     * Index of the page shown in the pager; used to find the fragment or page that lifecycle
     * calls, refresh and scrollToTop should target.
     */
    public int selectedPosition;

    @Override
    public void onUserVisibleChanged(boolean visible) {
        super.onUserVisibleChanged(visible);
        // Only the selected page's fragment hears of the change; other cached pages keep their
        // previous visibility state.
        if (adapter != null && selectedPosition >= 0) {
            AbsFragment item = adapter.getFragment(selectedPosition);
            if (item != null) {
                item.onUserVisibleChanged(visible);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (adapter != null && selectedPosition >= 0) {
            AbsFragment item = adapter.getFragment(selectedPosition);
            if (item != null) {
                item.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onViewCreated(View rootView) {
        applySceneConfig(AppContextHolder.loadSceneConfig(getHostContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        tabStrip = (NewsPagerSlidingTab) findView(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findView(R.id.ttdp_news_vp_content);
        // The adapter's pages are managed by the child fragment manager of whichever host fragment
        // type is attached.
        if (hasFragmentHost()) {
            adapter = new ChannelPagerAdapter(getHostActivity(), supportFragment.getChildFragmentManager(), params);
        } else {
            adapter = new ChannelPagerAdapter(getHostActivity(), frameworkFragment.getChildFragmentManager(), params);
        }

        List<TabItem> tabItems = new ArrayList<>();
        if (channels.isEmpty()) {
            // A null list makes the later guard skip the page limit, items and selection, so the
            // pager gets an adapter with no tabs.
            tabItems = null;
        } else {
            for (AdSlotConfig.Item t : channels) {
                NewsPagerSlidingTab.Tab tab = new NewsPagerSlidingTab.Tab(t.value, t.key);
                TabItem i = new TabItem(tab);
                // adjust the tab text for the configured tab mode
                if (("".contentEquals(tab.text) && DisplayConfig.getInstance().tabConfig.tabMode == 0)) {
                    i.tab.setText("");
                }
                if ("".contentEquals(i.tab.text) && DisplayConfig.getInstance().tabConfig.tabMode == 1) {
                    i.tab.setText("");
                }
                tabItems.add(i);
            }
        }

        viewPager.setAdapter(adapter);
        if (tabItems != null && !tabItems.isEmpty()) {
            // The limit is clamped to the range from 1 to the tab count; for 5 tabs,
            // mOffscreenPageLimit 0 gives 5, 8 gives 5, and 2 gives 2.
            int pageLimit = tabItems.size();
            if (params != null && params.mOffscreenPageLimit > 0) {
                pageLimit = params.mOffscreenPageLimit;
            }
            if (pageLimit < 1) {
                pageLimit = 1;
            }
            if (pageLimit > tabItems.size()) {
                pageLimit = tabItems.size();
            }
            viewPager.setOffscreenPageLimit(pageLimit);

            // The adapter's items are replaced in place and then announced, so the pager sees the
            // new tab list before a page is selected.
            adapter.items.clear();
            adapter.items.addAll(tabItems);
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // set first
            selectedPosition = 0;
            // getCurrentChannelId returns "" when initialIndex is -1, and the isEmpty check below
            // then skips the search, leaving the selection at tab 0.
            if (getCurrentChannelId() != null) {
                String currentId = getCurrentChannelId();
                int indexOfTab = -1;
                if (adapter != null && adapter.items != null && !TextUtils.isEmpty(currentId)) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        TabItem item = adapter.items.get(i);
                        if (item != null && item.tab != null && currentId.equals(item.tab.id)) {
                            indexOfTab = i;
                            break;
                        }
                    }
                }
                if (indexOfTab >= 0) {
                    selectedPosition = indexOfTab;
                }
            }
            // A saved "last_selected_item_pos" argument overrides the channel match. The pager's
            // own position is read back so selectedPosition matches the page actually shown.
            if (getArguments() != null && getArguments().containsKey("last_selected_item_pos")) {
                // false switches pages without the smooth scroll animation.
                viewPager.setCurrentItem(getArguments().getInt("last_selected_item_pos"), false);
                selectedPosition = viewPager.getCurrentItem();
            } else {
                // This is the selected tab's index, or 0 when no tab id matched.
                viewPager.setCurrentItem(selectedPosition);
            }
        }
        // The strip is bound only after the pager has its adapter, so it takes its tabs from that
        // adapter.
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(pageChangeListener);
        // 圆角背景指示器
        tabStrip.setRoundCornor(true);
        // 指示器动效
        tabStrip.setEnableIndicatorAnim(true);

        String indicatorColor = DisplayConfig.getInstance().tabConfig.indicatorColor;
        // fall back when the configured color cannot be parsed
        try {
            Color.parseColor(indicatorColor);
        } catch (Throwable e) {
            indicatorColor = "#F04142";
        }

        // By this point indicatorColor is either the configured value that parsed or the fallback,
        // so this second parse succeeds.
        tabStrip.setIndicatorColor(Color.parseColor(indicatorColor));
        // The indicator width is 20 dp, converted to pixels for the current screen.
        tabStrip.setIndicatorWidth(ScreenUtils2.dp2px(20));
    }

    @Override
    public void destroy() {
        releaseAd();
    }

    private void releaseAd() {
        // Ads are released under the key params.hashCode(); when params is null, nothing is
        // released.
        if (params != null)
            AdManager.getInstance().release(params.hashCode());
    }

    @Override
    public void loadChannels(Bundle savedInstanceState) {
        channels.clear();
        // keep only the feed channels of the scene
        String scene = params == null ? "" : params.mScene;
        List<AdSlotConfig.Item> tabs = new ArrayList<>();
        // With no params, the scene is "" and the channels are looked up for that empty scene.
        List<AdSlotConfig.Item> c = DisplayConfig.getInstance().getChannelsByScene(scene);
        if (c != null && !c.isEmpty()) {
            for (AdSlotConfig.Item i : c) {
                // Null entries and items whose type is not "feed" (in any letter case) are
                // dropped.
                if (i != null && "feed".equalsIgnoreCase(i.itemType)) {
                    tabs.add(i);
                }
            }
        }
        channels.addAll(tabs);
        // Registered here and removed in onDetach, so events reach filterListener only between
        // those two calls.
        ListenerHub.getInstance().addListener(filterListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Needs adapter to be set whenever initialIndex is 0 or more, because it reads the tab at that
     * index; a missing tab or id yields "".
     */
    public String getCurrentChannelId() {
        if (!TextUtils.isEmpty(null)) {
            return null;
        } else if (initialIndex >= 0) {
            String id = null;
            NewsPagerSlidingTab.Tab tab = adapter.getTab(initialIndex);
            if (tab != null) id = tab.id;
            return id == null ? "" : id;
        } else {
            return "";
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeping this in step with the pager makes refresh, scrollToTop and the visibility
            // callbacks target the page the user sees.
            if (selectedPosition != position) {
                selectedPosition = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public LiveCardPresenter createAdapter() {
        return new NewsPresenter();
    }

    // updates the matching tab's text when a tab mode event arrives
    public EndCardEventListener filterListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent e) {
            // Only IntValue events are handled, and nothing happens before onViewCreated has
            // created the adapter.
            if (e instanceof IntValue) {
                if (adapter == null) return;
                int tabInd = -1;
                // The loop stops at the first tab whose text is empty; if no tab matches, the
                // event is ignored.
                for (int i = 0; i < adapter.getCount(); i++) {
                    NewsPagerSlidingTab.Tab tab = adapter.getTab(i);
                    if (("".contentEquals(tab.text)) || ("".contentEquals(tab.text))) {
                        tabInd = i;
                        break;
                    }
                }
                if (tabInd < 0) return;
                // A value of 1 takes the first branch and any other value takes the second; both
                // then redraw that tab's page with refreshPage.
                int hide = ((IntValue) e).value;
                if (hide == 1) {
                    adapter.getTab(tabInd).setText("");
                    adapter.refreshPage(tabInd);
                } else {
                    adapter.getTab(tabInd).setText("");
                    adapter.refreshPage(tabInd);
                }
            }
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        ListenerHub hub = ListenerHub.getInstance();
        try {
            // The listener is removed straight from the hub's list, and any failure is swallowed
            // so that detaching still completes.
            hub.listeners.remove(filterListener);
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public void refresh() {
        // A missing or finishing host activity means the pages are going away, so nothing is
        // refreshed.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        if (adapter != null) {
            // Only the selected page is reloaded; the other cached pages keep their content.
            adapter.refreshPage(selectedPosition);
        }
    }

    @Override
    public void onChannelsUpdated(boolean success, List items) {

    }

    @Override
    public void scrollToTop() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        if (adapter != null) {
            // The selected page and its layout manager may not exist yet, and in that case the
            // scroll is skipped.
            AdPlayHelper page = adapter.pages.get(selectedPosition);
            if (page != null) {
                LinearLayoutManager llm = page.layoutManager;
                if (llm != null) {
                    llm.scrollToPosition(0);
                }
            }
        }
    }
}
