package ad.feed.bridge;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * @brief 广告View创建的工厂方法。
 */
public interface AdViewFactory {

    /**
     * 创建广告View。
     *
     * @param isExpress View尺寸模板
     * @param width View宽度
     * @param info 广告信息
     * @param listener 广告回调
     */
    AdLoader createAdView(boolean isExpress, int width, AdInfo info, IDPAdListener listener);

}
