// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its entry point. Start-up is the SDK's own start that the app
// holds (app.session.InitHelper: settings, device id, token); DPInitProxy then tells the init listener. The news tabs
// widget is the SDK's tabs page that the app holds (app.news.binder.NewsTabFragment); the one-tab widget shows the
// stand-in content page; a video single card loads through the app's own telratia.SingleCardPresenter, a banner
// through its banner.presenter.BannerPresenter, the universal widget through its dp.universal.widget.UniversalPresenter,
// the text chain through its app.dp.textchain.AdPlayHelper.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.ContentFragment;

public final class DPSdk {
    private static DPSdkConfig config;
    private static Context appContext;

    private DPSdk() {
    }

    public static void init(Context context, String configPath, DPSdkConfig sdkConfig) {
        config = sdkConfig;
        appContext = context.getApplicationContext();
        app.session.InitHelper.init(context, configPath, sdkConfig);
    }

    /** DPInitProxy.setTokenResult: tells the init listener whether the start got its token. */
    static void complete(boolean success) {
        DPSdkConfig sdkConfig = config;
        if (sdkConfig != null && sdkConfig.getInitListener() != null) {
            new Handler(Looper.getMainLooper()).post(() -> sdkConfig.getInitListener().onInitComplete(success));
        }
    }

    /** The app's context, for the SDK's own pages. */
    public static Context getContext() { return appContext; }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return ContentFragment::new;
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            // The SDK's news tabs page that the app holds (app.news.binder.NewsTabFragment), with the widget's params.
            app.news.binder.NewsTabFragment page = new app.news.binder.NewsTabFragment();
            page.params = params;
            return page::getFragment;
        }

        @Override
        public void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {
            // The SDK's single card presenter that the app holds: a card of type 1 (video_single_card).
            new telratia.SingleCardPresenter().loadCard(params, callback, 1);
        }

        @Override
        public void loadBanner(DPWidgetBannerParams params, Callback callback) {
            // The banner's presenter that the app holds (banner.presenter.BannerPresenter) takes the feed's answer
            // for the banner's scene.
            banner.presenter.BannerViewState state = new banner.presenter.BannerViewState();
            state.params = params;
            state.requestId = app.monitor.core.stats.JsonUtils.mapScene(params == null ? null : params.mScene);
            state.loading = true;
            app.feed.callback.ResponseData data = app.feed.callback.ResponseData.createDefault();
            data.requestId = "video_banner";
            data.method = state.requestId;
            ad.request.VideoApi.getInstance().requestFeed(new banner.presenter.BannerPresenter(state, callback), data, null);
        }

        @Override
        public void loadUniversal(DPWidgetUniversalParams params, Callback callback) {
            // The universal widget's presenter that the app holds, with the widget its answer fills.
            dp.universal.widget.UniversalPresenter presenter = new dp.universal.widget.UniversalPresenter();
            presenter.params = params;
            presenter.widget = new dp.universal.widget.UniversalWidget(params == null ? null : params.mScene, params, callback);
            presenter.widget.presenter = presenter;
            presenter.load(callback);
        }

        @Override
        public void loadTextChain(DPWidgetTextChainParams params, Callback callback) {
            // The text chain's presenter that the app holds (app.dp.textchain.AdPlayHelper), with the widget it fills.
            app.dp.textchain.AdPlayHelper presenter = new app.dp.textchain.AdPlayHelper();
            presenter.textChainParams = params;
            presenter.textChainWidget = new app.dp.textchain.TextLinkWidget(params == null ? null : params.mScene, params, callback);
            presenter.textChainWidget.presenter = presenter;
            presenter.load(callback);
        }
    };
}
