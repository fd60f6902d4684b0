/*
 * Shows a vertical list of live feed cards, a header and ad cards; asks a presenter for data and
 * reports how long each card stays on screen. initView builds the views. Its pull-to-refresh,
 * load-more, scroll and retry listeners call the presenter's loadRefresh or loadNews, and the
 * results come back through onLoadResult, which shows a toast and fills the adapter. initData
 * registers an event listener and starts an ad request whose AdRequestParams are later handed to
 * the ad cards and the presenter. onItemShown and onItemHidden share three maps keyed by adapter
 * position to time each show. Those two methods are driven both by the scroll visibility observer
 * and by onUserVisible and onUserInvisible.
 */
package app.livecard.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLiveCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ad.feed.bridge.AdController;
import ad.feed.material.FeedItem;
import app.core.ad.AdLoader;
import app.core.ad.AdRequestParams;
import news.ui.adapter.DiffCallback;
import news.ui.adapter.ItemAdapter;
import ad.event.AdEventTracker;
import app.core.base.BaseFragment;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.ui.cell.ItemBinder;
import app.ui.cell.ItemFactory;
import app.ui.cell.ItemList;
import app.video.decoration.DividerDecoration;
import app.core.event.RefreshInitEvent;
import app.core.livecard.AdItemBinder;
import app.core.livecard.HeaderItemBinder;
import app.core.livecard.LiveItemBinder;
import app.core.stay.StayTracker;
import app.core.theme.ThemeSettings;
import app.util2.DiggHandler;
import app.core.util.ItemCache;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;
import app.livecard.widget.scroll.LiveScrollListener;
import app.livecard.widget.scroll.VisibilityObserver;

/**
 * Acts as the ILiveCardView the presenter calls back, and as the DiggHandler listener whose
 * handleMsg does nothing here.
 */
public class LiveCardFragment extends BaseFragment implements ILiveCardView, DiggHandler.OnDiggListener {
    /**
     * Built in initData; every AdItemBinder the factory makes receives it, and createPresenter
     * reuses it when it is already set.
     */
    public AdRequestParams mAdParams;
    public RelativeLayout mToastLayout;
    public DPLoadingView mDPLoadingView;
    public Button mToastView;
    public DPNewsLoadMoreView mLoadMoreView;
    public StayTracker mStayTracker;
    public DPWidgetLiveCardParams mParams;
    public DPRefreshLayout mRefreshLayout;
    public ItemAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    public LiveCardLog mLiveCardLog;
    public DPNewsErrorView mErrorView;
    public DPNewsRefreshView mRefreshView;
    public LiveCardRecyclerView mRecyclerView;
    public GradientDrawable mToastBackground;
    /**
     * Tracks whether the page is currently shown, so onUserVisible and onUserInvisible run their
     * per-position show and hide loops only on a real change.
     */
    public boolean mIsVisible = false;
    /**
     * Set after the first successful loadRefresh from onUserVisible; later visible passes only
     * resume the list instead of reloading.
     */
    public boolean mHasLoaded = false;
    /**
     * Set as the last step of initView; until then onUserVisible starts no load and touches no
     * list view.
     */
    public boolean mIsViewInited = false;
    // position -> time the item became visible, 0 once its show ended
    public Map<Integer, Long> mShowStartTimes = new HashMap<>();
    // position -> longest show duration seen so far
    public Map<Integer, Long> mMaxDurations = new HashMap<>();
    // position -> group id of the live feed shown there
    public Map<Integer, Long> mGroupIds = new HashMap<>();
    /**
     * One cache, built with 30, shared by every AdItemBinder the factory creates.
     */
    public ItemCache<AdItemBinder, AdController> mAdCache = new ItemCache<>(30);
    /**
     * Runs on the main looper; used only to post ToastHideTask 1500 ms after a toast is shown.
     */
    public DiggHandler mHandler = new DiggHandler(Looper.getMainLooper(), this);
    /**
     * Registered in initData and removed in onViewDestroyed; on a RefreshInitEvent it only logs,
     * and only when a presenter exists.
     */
    public EndCardEventListener mEventListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent event) {
            if (event instanceof RefreshInitEvent) {
                app.ui.base.LiveCardPresenter presenter = LiveCardFragment.this.mPresenter;
                if (presenter != null) {
                    // The cast throws ClassCastException if the presenter is not this package's
                    // LiveCardPresenter; the null check cannot fail after the test above.
                    Objects.requireNonNull((LiveCardPresenter) presenter);
                    AdLog.d("LiveCardPresenter", "loadRefreshAfterInit: no need refresh", null);
                }
            }
        }
    };
    /**
     * Passed to each AdItemBinder; it overrides nothing.
     */
    public LiveCardItemListener mItemListener = new LiveCardItemListener() {};

    @Override
    public void initView(View view) {
        mToastLayout = (RelativeLayout) findViewById(R.id.ttdp_live_error_toast_layout);
        mToastView = (Button) findViewById(R.id.ttdp_live_error_toast_text);
        mRefreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_live_card_refresh_layout);
        mRecyclerView = (LiveCardRecyclerView) findViewById(R.id.ttdp_live_card_rv);
        mErrorView = (DPNewsErrorView) findViewById(R.id.ttdp_live_error_view);
        mDPLoadingView = (DPLoadingView) findViewById(R.id.ttdp_live_loading_view);
        // The later toast colour changes go through this drawable, so the toast button's
        // background must be a GradientDrawable or this cast throws.
        mToastBackground = (GradientDrawable) mToastView.getBackground();
        DPWidgetLiveCardParams params = this.mParams;
        // Pull-to-refresh is wired only when mShowRefreshAnim is set; with it off there is no
        // refresh listener or view, and showToast keeps the toast hidden.
        if (params != null && params.mShowRefreshAnim) {
            mRefreshLayout.setOnRefreshListener(new DPRefreshLayout.OOO0() {
                @Override
                public void a() {
                    ((LiveCardPresenter) LiveCardFragment.this.mPresenter).loadRefresh();
                }
            });
            DPNewsRefreshView refreshView = mRefreshView = (DPNewsRefreshView) LayoutInflater.from(getPageContext())
                    .inflate(R.layout.ttdp_news_refresh_view, mRefreshLayout, false);
            mRefreshLayout.setRefreshView(refreshView);
        }
        // The load-more view and its listener are installed whatever the params say, so paging
        // works even without pull-to-refresh.
        DPNewsLoadMoreView loadMoreView = mLoadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getPageContext())
                .inflate(R.layout.ttdp_news_loadmore_view, mRefreshLayout, false);
        mRefreshLayout.setLoadView(loadMoreView);
        mRefreshLayout.setOnLoadListener(new DPRefreshLayout.ooOoo_2() {
            @Override
            public void a() {
                ((LiveCardPresenter) LiveCardFragment.this.mPresenter).loadNews();
            }
        });
        getPageContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager manager = mLayoutManager = new LinearLayoutManager(getPageContext(), 1, false);
        mRecyclerView.setLayoutManager(manager);
        DividerDecoration decoration = new DividerDecoration(1);
        // A divider 3 dp thick, converted to pixels, in the white colour resource.
        decoration.dividerWidth = ScreenUtils2.dp2px(3.0F);
        decoration.setColor(getPageResources().getColor(R.color.ttdp_white_color));
        mRecyclerView.addItemDecoration(decoration);
        // Chooses a binder for each model. A live FeedItem gets LiveItemBinder, a legacy-template
        // FeedItem gets AdItemBinder, and LiveCardHeader gets HeaderItemBinder. isLive is tested
        // first, so an item that is both is bound as live; any other object yields null.
        ItemFactory factory = new ItemFactory() {
            @Override
            public ItemBinder create(Object o) {
                if (o instanceof FeedItem) {
                    FeedItem feed = (FeedItem) o;
                    if (feed.isLive()) {
                        return new LiveItemBinder(feed, LiveCardFragment.this.mRecyclerView);
                    }
                    if (feed.isLegacyTemplate()) {
                        LiveCardFragment fragment;
                        return new AdItemBinder(feed,
                                (fragment = LiveCardFragment.this).mParams, fragment.mAdParams, fragment.mAdCache, fragment.mItemListener);
                    }
                } else if (o instanceof LiveCardHeader) {
                    return new HeaderItemBinder((LiveCardHeader) o);
                }
                return null;
            }
        };
        ItemAdapter adapter = mAdapter = new ItemAdapter(factory);
        mRecyclerView.setAdapter(adapter);
        // Up to 10 off-screen item views are kept before they are recycled.
        mRecyclerView.setItemViewCacheSize(10);
        // Forwards each position's visibility change to the show and hide timers below.
        new VisibilityObserver()
                .attach(mRecyclerView, new VisibilityObserver.Callback() {
            @Override
            public void onVisibilityChanged(boolean visible, int position) {
                if (visible) {
                    LiveCardFragment.this.onItemShown(position);
                } else {
                    LiveCardFragment.this.onItemHidden(position);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new LiveScrollListener() {
            @Override
            public void onScrollChanged() {
                LiveCardFragment fragment = LiveCardFragment.this;
                StayTracker stayTracker = fragment.mStayTracker;
                if (stayTracker != null) {
                    // The stay tracker gets the scene, or an empty string when no params were
                    // given.
                    stayTracker.onScroll(fragment.mParams == null ? "" : fragment.mParams.mScene);
                }
            }

            @Override
            public void onScrollTop() {
                DPWidgetLiveCardParams params = LiveCardFragment.this.mParams;
                if (params != null) {
                    IDPLiveCardListener mListener = params.mListener;
                    if (mListener != null) {
                        // The scroll-top callback is always given null.
                        mListener.onDPLiveCardScrollTop(null);
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((LiveCardPresenter) LiveCardFragment.this.mPresenter).loadNews();
            }

            @Override
            public int getPreloadThreshold() {
                return 3;
            }
        });
        mErrorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a network, it refreshes and hides the error view (8 is View.GONE); without
                // a presenter the error view stays. Offline, it shows the error toast and hides it
                // 1500 ms later.
                if (AppContextHolder.isNetworkAvailable(LiveCardFragment.this.getPageContext())) {
                    app.ui.base.LiveCardPresenter presenter = LiveCardFragment.this.mPresenter;
                    if (presenter != null) {
                        ((LiveCardPresenter) presenter).loadRefresh();
                        LiveCardFragment.this.mErrorView.setVisibility(8);
                    }
                } else {
                    LiveCardFragment.this.showErrorToast();
                    LiveCardFragment fragment = LiveCardFragment.this;
                    fragment.mHandler.postDelayed(new ToastHideTask(fragment), 1500L);
                }
            }
        });
        // Set last, so onUserVisible can rely on every view above being assigned.
        mIsViewInited = true;
    }

    @Override
    public void destroy() {
        // Clears the loader entries for params.hashCode(), the same value initData stores as the
        // request position.
        if (mParams != null) {
            AdLoader.getInstance().clear(mParams.hashCode());
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Registered before the visibility check below, so the listener is in place even when no
        // ad request is made.
        ListenerHub.getInstance().register(mEventListener);
        IDPAdListener listener = null;
        try {
            mLiveCardLog = new LiveCardLog();
            // The tracker is created only once, so a second initData keeps the running instance.
            if (mStayTracker == null) {
                mStayTracker = new StayTracker(mPageSource, "saas_live_square_sati",
                        " live_ad_feed_card", null);
            }
        } catch (Throwable e) {
            AdLog.d("DPLiveCardFragment", "news log error: category", null);
        }
        // An embedded fragment that is not yet visible returns here without requesting ads; a
        // fragment with no host always continues.
        if (!mIsVisible && getHostFragment() != null) {
            return;
        }
        DPWidgetLiveCardParams params = this.mParams;
        // Without params the request uses an empty key and scene, position 0 and padding 0.
        String codeId = params == null ? "" : params.mLiveCardCodeId;
        int hash = params == null ? 0 : params.hashCode();
        DPWidgetLiveCardParams params1 = this.mParams;
        int padding = params1 == null ? 0 : params1.mPadding;
        String scene = params1 != null ? params1.mScene : "";
        AdRequestParams adParams = new AdRequestParams(scene);
        adParams.key = codeId;
        adParams.extras = null;
        adParams.position = hash;
        adParams.category = "saas_live_square_sati";
        ScreenUtils2.initScreenSize(AppContextHolder.appContext);
        // Width is the converted screen width minus the padding on both sides; for example 360 - 2
        // * 12 = 336.
        adParams.width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth)
                - padding * 2;
        adParams.height = 0;
        adParams.count = 2;
        mAdParams = adParams;
        AdLoader loader = AdLoader.getInstance();
        AdRequestParams adParams1 = mAdParams;
        DPWidgetLiveCardParams params2 = this.mParams;
        // With no params the request is made with a null ad listener.
        loader.load(2, adParams1, params2 != null ? params2.mAdListener : listener);
    }

    /**
     * With params whose refresh animation is off, the toast is always hidden. Otherwise show picks
     * visible (0) or gone (8), including when params are null.
     */
    public final void showToast(boolean show) {
        DPWidgetLiveCardParams params = this.mParams;
        int gone = 8;
        if (params != null && !params.mShowRefreshAnim) {
            mToastLayout.setVisibility(8);
        } else {
            mToastLayout.setVisibility(show ? 0 : gone);
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        if (mIsVisible) {
            LinearLayoutManager layoutManager = mLayoutManager;
            if (layoutManager != null) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = mLayoutManager.findLastVisibleItemPosition();
                for (; first <= last; first++) {
                    onItemHidden(first);
                }
            }
        }
        mGroupIds.clear();
        mShowStartTimes.clear();
        mMaxDurations.clear();
        mIsVisible = false;
        LiveCardRecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView != null) {
            // The same call with true that pausePlay makes.
            recyclerView.ooOo0oOO(recyclerView.ooOoo_4, true);
        }
        StayTracker stayTracker = this.mStayTracker;
        if (stayTracker != null) {
            // Lets the stay tracker end its current stay when the page is hidden.
            stayTracker.onHide();
        }
    }

    /**
     * Sets the no-update text, width and height, and the theme toast colours, then reveals the
     * toast through showToast.
     */
    public final void showNoUpdateToast() {
        mToastView.setText(getPageResources().getString(R.string.ttdp_news_no_update_toast_text));
        mToastView.setLayoutParams(new RelativeLayout.LayoutParams((int) getPageResources()
                .getDimension(R.dimen.ttdp_news_no_update_toast_width),
                (int) getPageResources().getDimension(R.dimen.ttdp_news_toast_height)));
        mToastView.setTextColor(Color.parseColor(ThemeSettings.getInstance()
                .getToastTextColor()));
        mToastBackground.setColor(Color.parseColor(ThemeSettings.getInstance().getToastBgColor()));
        showToast(true);
    }

    /**
     * Ends a show at position i. If no timer is running (never shown, or already ended), the
     * start is set to now, so the duration is about 0 and nothing is sent. For example, shown at
     * 10000 ms and hidden at 12500 ms gives a duration of 2500. The max becomes 2500 unless an
     * earlier report was longer.
     */
    public final void onItemHidden(int i) {
        Long startTime = mShowStartTimes.get(i);
        if (startTime == null || startTime.longValue() == 0L) {
            startTime = System.currentTimeMillis();
            mShowStartTimes.put(i, startTime);
        }
        long duration = System.currentTimeMillis() - startTime;
        Long maxDuration = mMaxDurations.get(i);
        // The first report for a position seeds the max with this duration; later reports keep the
        // larger of the two.
        if (maxDuration == null) {
            maxDuration = duration;
            mMaxDurations.put(i, maxDuration);
        }
        // only shows longer than a second are reported
        if (duration > 1000L) {
            Long newMaxDuration = Math.max(duration, maxDuration.longValue());
            mMaxDurations.put(i, newMaxDuration);
            LiveCardLog liveCardLog = this.mLiveCardLog;
            Long storedGroupId = mGroupIds.get(i);
            long groupId;
            // A missing id or one stored as 0 becomes -1, which only logs and sends no event.
            if (storedGroupId != null && storedGroupId.longValue() != 0L) {
                groupId = storedGroupId;
            } else {
                groupId = -1L;
            }
            long maxDurationValue = newMaxDuration;
            DPWidgetLiveCardParams params = this.mParams;
            String scene = params == null ? "" : params.mScene;
            // Throws a NullPointerException when initData failed to create the log, but only once
            // a show longer than a second is being reported.
            Objects.requireNonNull(liveCardLog);
            if (groupId == -1L) {
                AdLog.d("LiveCardLog", "live card list show groupId exception", null);
            } else {
                AdEventTracker tracker = new AdEventTracker("saas_live_square_sati",
                        "client_show", scene, null);
                tracker.putString("category_name", "saas_live_square_sati");
                tracker.putLong("group_id", groupId);
                tracker.putLong("duration", duration);
                tracker.putLong("max_duration", maxDurationValue);
                // from_gid is always sent as 0.
                tracker.putLong("from_gid", 0L);
                tracker.send();
            }
        }
        // 0 marks the show as ended, so a second hide without a new show sends nothing.
        mShowStartTimes.put(i, 0L);
    }

    /**
     * Sets the error text and size, then the theme's error colours. Each colour is first
     * test-parsed, and one that fails to parse is replaced by a fixed fallback before it is
     * applied.
     */
    public final void showErrorToast() {
        this.mToastView.setText(getPageResources().getString(R.string.ttdp_news_error_toast_text));
        this.mToastView.setLayoutParams(new RelativeLayout.LayoutParams((int) getPageResources()
                .getDimension(R.dimen.ttdp_news_error_toast_width),
                (int) getPageResources().getDimension(R.dimen.ttdp_news_toast_height)));
        Button toastView = this.mToastView;
        String textColor = ThemeSettings.getInstance().mConfig.errorToastTextColor;
        float density = ScreenUtils2.density;
        try {
            // Color.parseColor throws on a malformed or null string; catching Throwable covers
            // both cases.
            Color.parseColor(textColor);
        } catch (Throwable e) {
            textColor = "#f04142";
        }
        toastView.setTextColor(Color.parseColor(textColor));
        GradientDrawable toastBackground = this.mToastBackground;
        String bgColor = ThemeSettings.getInstance().mConfig.errorToastBgColor;
        float density1 = ScreenUtils2.density;
        try {
            Color.parseColor(bgColor);
        } catch (Throwable e) {
            bgColor = "#fff2f2";
        }
        toastBackground.setColor(Color.parseColor(bgColor));
        showToast(true);
    }

    @Override
    public app.ui.base.LiveCardPresenter createPresenter() {
        // Gives the presenter the params and the log read at this moment, so a log created later
        // in initData is not seen.
        LiveCardPresenter presenter = new LiveCardPresenter();
        DPWidgetLiveCardParams params = this.mParams;
        LiveCardLog liveCardLog = this.mLiveCardLog;
        presenter.params = params;
        presenter.reporter = liveCardLog;
        AdRequestParams adParams = mAdParams;
        // When initData has not built the ad request yet but params exist, an equivalent request
        // (scene, key, hash position, category, width) is built here. count is not set on it.
        if (adParams == null && params != null) {
            String mScene = params.mScene;
            AdRequestParams newParams = new AdRequestParams(mScene);
            newParams.key = params.mLiveCardCodeId;
            newParams.extras = null;
            newParams.position = params.hashCode();
            newParams.category = "saas_live_square_sati";
            ScreenUtils2.initScreenSize(AppContextHolder.appContext);
            newParams.width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth)
                    - presenter.params.mPadding * 2;
            newParams.height = 0;
            presenter.channelId = newParams;
        } else {
            presenter.channelId = adParams;
        }
        AdRequestParams presenterParams = (AdRequestParams) presenter.channelId;
        if (presenterParams != null) {
            // cardKey is copied only when there is a request, and stays unset otherwise.
            presenter.cardKey = presenterParams.key;
        }
        return presenter;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (!mIsVisible) {
            LinearLayoutManager layoutManager = mLayoutManager;
            if (layoutManager != null) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = mLayoutManager.findLastVisibleItemPosition();
                for (; first <= last; first++) {
                    onItemShown(first);
                }
            }
        }
        mIsVisible = true;
        if (mIsViewInited) {
            // The first visible pass with a presenter loads data. Offline, it shows the error
            // view, hides the spinner and leaves mHasLoaded false, so the next visible pass tries
            // again.
            if (mPresenter != null && !mHasLoaded) {
                if (!AppContextHolder.isNetworkAvailable(getPageContext())) {
                    mErrorView.setVisibility(0);
                    mDPLoadingView.setVisibility(8);
                } else {
                    mErrorView.setVisibility(8);
                    ((LiveCardPresenter) mPresenter).loadRefresh();
                    mHasLoaded = true;
                }
            } else {
                // After the first load, or when there is no presenter, it only resumes the list.
                LiveCardRecyclerView recyclerView = this.mRecyclerView;
                recyclerView.oO0OoOO(recyclerView.ooOoo_4);
            }
        }
        StayTracker stayTracker = this.mStayTracker;
        if (stayTracker != null) {
            // Starts a stay for the scene, or an empty string without params.
            stayTracker.onShow(mParams == null ? "" : mParams.mScene);
        }
    }

    @Override
    public void pausePlay() {
        LiveCardRecyclerView recyclerView = this.mRecyclerView;
        // Same call as in onUserInvisible, used when the host asks playback to pause.
        recyclerView.ooOo0oOO(recyclerView.ooOoo_4, true);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        ListenerHub hub = ListenerHub.getInstance();
        EndCardEventListener eventListener = this.mEventListener;
        Objects.requireNonNull(hub);
        try {
            // The listener is removed straight from the hub's list, and any error from that is
            // swallowed.
            hub.listeners.remove(eventListener);
        } catch (Throwable e) {}
    }

    @Override
    public void onLoadResult(boolean isRefresh, List list) {
        if (isRefresh) {
            LiveCardRecyclerView recyclerView = this.mRecyclerView;
            recyclerView.ooOo0oOO(recyclerView.ooOoo_4, false);
            this.mRecyclerView.setInit(true);
            DPWidgetLiveCardParams params = this.mParams;
            if (params != null) {
                IDPLiveCardListener mListener = params.mListener;
                if (mListener != null) {
                    try {
                        mListener.onDPRefreshFinish();
                        AdLog.d("DPLiveCardFragment", "onDPRefreshFinish", null);
                    } catch (Throwable e) {
                        AdLog.e("DPLiveCardFragment", "error occurred: IDPNewsListener.onDPRefreshFinish()",
                                e);
                    }
                }
            }
            // A null list means the refresh failed: offline shows the error toast, online the
            // no-update toast. An empty list shows the no-update toast.
            if (list == null) {
                if (!AppContextHolder.isNetworkAvailable(getPageContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (list.isEmpty()) {
                showNoUpdateToast();
            } else {
                if (list.isEmpty()) {
                    showNoUpdateToast();
                }
                // Otherwise the toast shows the count; for example a list of 8 items fills in 8.
                mToastView.setText(String.format(getPageResources()
                        .getString(R.string.ttdp_news_update_toast_text_for_recommendation),
                        Integer.valueOf(list.size())));
                mToastView.setLayoutParams(new RelativeLayout.LayoutParams((int) getPageResources()
                        .getDimension(R.dimen.ttdp_news_update_toast_width),
                        (int) getPageResources().getDimension(R.dimen.ttdp_news_toast_height)));
                mToastView.setTextColor(Color.parseColor(ThemeSettings.getInstance()
                        .getToastTextColor()));
                mToastBackground.setColor(Color.parseColor(ThemeSettings.getInstance()
                        .getToastBgColor()));
                showToast(true);
            }
        } else if (!AppContextHolder.isNetworkAvailable(getPageContext())) {
            showErrorToast();
        }
        // Both spinners stop and a hide task is queued 1500 ms ahead, even if no toast was shown.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoading(false);
        mHandler.postDelayed(new ToastHideTask(this), 1500L);
        mDPLoadingView.setVisibility(8);
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                // a refreshed list starts with the header item
                mGroupIds.clear();
                ArrayList items = new ArrayList<>();
                // The header goes first, so a list of 5 becomes 6 items.
                items.add(new LiveCardHeader());
                items.addAll(list);
                ItemAdapter adapter = this.mAdapter;
                ItemAdapter.ItemSplit diffData = adapter.split(items);
                // An empty adapter just adds the items, and a split that leaves nothing clears the
                // adapter. Otherwise the diff runs between the old and new lists.
                if (adapter.items.isEmpty()) {
                    adapter.addItems(diffData.items);
                } else if (diffData.items.isEmpty()) {
                    adapter.clearItems();
                } else {
                    // calculateDiff runs right away and reads the adapter's current items, so it
                    // must come before the lists are replaced below.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(adapter,
                            diffData));
                    adapter.items.clear();
                    adapter.items.addAll(diffData.items);
                    adapter.modelList.items.clear();
                    ItemList itemList = adapter.modelList;
                    List cells = diffData.models;
                    itemList.items.addAll(cells);
                    // Both the item list and the model list are swapped before dispatching, so the
                    // adapter's bind calls see the new data.
                    result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                }
            } else {
                // Load-more results are appended with no header and no diff.
                this.mAdapter.addItems(list);
            }
        }
    }

    @Override
    public Object getLayout() {
        // The resource id of the layout this fragment inflates.
        return R.layout.ttdp_frag_live_card;
    }

    /**
     * Starts the timer unless one is already running. The group id is read from the view tag only
     * the first time the position is seen. If the tag is not a feed item, no id is stored and a
     * later hide logs an exception instead of reporting.
     */
    public final void onItemShown(int i) {
        Long startTime = mShowStartTimes.get(i);
        // A running timer is kept, so repeated show calls for a row don't restart its duration.
        if (startTime == null || startTime.longValue() == 0L) {
            mShowStartTimes.put(i, System.currentTimeMillis());
        }
        // The id is read only while none is stored, and only from a row that is currently laid
        // out.
        if (mGroupIds.get(i) == null) {
            LinearLayoutManager layoutManager = mLayoutManager;
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(i);
                if (view != null) {
                    Object tag = view.getTag();
                    if (tag instanceof FeedItem) {
                        mGroupIds.put(i, ((FeedItem) tag).groupId);
                    }
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Skipped while there is no activity or it is finishing.
        if (getPageActivity() != null && !getPageActivity().isFinishing()) {
            ((LiveCardPresenter) mPresenter).loadRefresh();
        }
    }

    @Override
    public void scrollToTop() {
        LinearLayoutManager layoutManager = mLayoutManager;
        if (layoutManager != null) {
            // Jumps to the first row without animation; nothing happens before initView has set
            // the layout manager.
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void handleMsg(Message message) {}
}
