package ad.manager;

import ad.nativead.view.BaseAdView;
import com.vimedia.ad.common.ADParam;

/**
 * 广告关闭监听器，实现了{@link BaseAdView.CloseListener}接口。
 * <p>当广告被关闭时，从已加载广告映射表中移除对应广告。</p>
 */
public class AdCloseListener implements BaseAdView.CloseListener {
    /** 广告上下文管理器 */
    public final AppContextHolder manager;
    /** 广告参数实例 */
    public final ADParam adParam;

    /**
     * @param manager 广告上下文管理器
     * @param adParam 广告参数实例
     */
    public AdCloseListener(AppContextHolder manager, ADParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    /** 处理广告关闭，从已加载列表中移除 */
    @Override
    public void onClose() {
        // Only the entry keyed by this ad's id is removed from the loaded ads (nativeDataMap).
        this.manager.nativeDataMap.remove(this.adParam.getId());
    }
}
