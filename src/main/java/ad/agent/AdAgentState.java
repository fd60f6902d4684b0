/*
 * Shared mutable state for the ad agent: SparseArrays keyed by ADParam id hold loaded ad objects
 * and views for each ad type, alongside flags that the callbacks read and write. Load callbacks
 * such as AdLoadCallback and PlaqueLoadCallback add or remove entries under the param's id.
 * GdtBannerRenderer stores each shown banner container in bannerContainers, and closeBanner undoes
 * that by detaching the container and removing it. Because every array is keyed by getId(), one id
 * maps to at most one object per array, and a new put replaces the old entry.
 */
package ad.agent;

import android.util.SparseArray;

import ad.reward.view.RewardVideoAd;
import app.ad.interstitial.AdViewHolder;
import app.ad.interstitial.InterstitialVideoAd;
import app.ad.nativeicon.NativeIconAd;
import app.jalsavo.dialog.JalsaVoDialog;
import com.vimedia.ad.common.ADParam;

/**
 * 广告代理的内部状态容器，按 adParam id 保存各类广告对象与视图。
 */
public class AdAgentState {

    // 插屏广告
    public SparseArray<AdViewHolder> plaqueAgents = new SparseArray<AdViewHolder>();
    public SparseArray<InterstitialVideoAd> interstitialViews = new SparseArray<InterstitialVideoAd>();
    // 已加载的 banner view
    public SparseArray<android.view.View> bannerViews = new SparseArray<android.view.View>();
    // nativeIcon 广告
    public SparseArray<NativeIconAd> listeners = new SparseArray<NativeIconAd>();
    // 展示中的 banner 容器
    public SparseArray<android.view.View> bannerContainers = new SparseArray<android.view.View>();
    /**
     * Reward video ads, keyed by ADParam id like the other arrays.
     */
    public SparseArray<RewardVideoAd> callbacks = new SparseArray<RewardVideoAd>();

    public JalsaVoDialog jalsaVoDialog;
    public boolean isLoading = false;
    // 激励视频已播完（关闭时据此报告成功或失败）
    public boolean rewarded = false;
    // GDT 插屏广告及其是否已展示
    public SparseArray<com.qq.e.ads.interstitial2.UnifiedInterstitialAD> ads = new SparseArray<com.qq.e.ads.interstitial2.UnifiedInterstitialAD>();
    public SparseArray<Boolean> openStates = new SparseArray<Boolean>();
    // 模板广告 view 与其容器（GDT 模板）
    public SparseArray<android.view.View> adViews = new SparseArray<android.view.View>();
    public SparseArray<android.view.ViewGroup> adContainers = new SparseArray<android.view.ViewGroup>();
    // 模板广告容器宽度（dp）
    public int containerWidth;
    // 可以展示自渲染 banner
    public boolean ready = true;

    // 关闭 banner
    public void closeBanner(ADParam adParam) {
        android.util.Log.i("VigameNewAgent", "closeBanner");
        // The param is marked closed first, and the container is looked up before its entry is
        // removed, since the lookup needs the entry; afterwards a repeat call on the same id finds
        // no stored container.
        adParam.setStatusClosed();
        app.feed.callback.CommonUtils.detachFromParentView(bannerContainers.get(adParam.getId()));
        bannerContainers.remove(adParam.getId());
    }
}
