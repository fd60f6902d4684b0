/*
 * Mutable state BannerPresenter reads: params, request id, loading flag.
 */
package banner.presenter;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

public class BannerViewState {
    public DPWidgetBannerParams params;
    public String requestId;
    public boolean loading = false;
}
