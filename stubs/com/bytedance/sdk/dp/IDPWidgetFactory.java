// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): makes content widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    /** Answer of a widget load: the widget, or an error. */
    interface Callback {
        void onSuccess(Object widget);

        void onError(int code, String message);
    }

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    /** Loads one video single card; the callback gets the card's element or the error. */
    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);

    /** Loads one video banner; the callback gets the banner's element or the error. */
    void loadBanner(DPWidgetBannerParams params, Callback callback);

    /** Loads the universal widget (no view: its items as native data); the callback gets the widget or the error. */
    void loadUniversal(DPWidgetUniversalParams params, Callback callback);

    /** Loads the text chain widget (its items' titles in turn); the callback gets the widget or the error. */
    void loadTextChain(DPWidgetTextChainParams params, Callback callback);
}
