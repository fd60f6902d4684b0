/*
 * Renders a GDT unified native ad as a bottom banner. onNoAD reports an open failure. onADLoaded
 * takes the first ad of the list, inflates the banner layout, fills in the title, description and
 * icon, attaches the container to the activity and stores it in the shared state under the param
 * id. The container and its icon and text views are then bound to the ad as click views, and an
 * event listener forwards exposure, click and error events to the ADParam. The close button goes
 * through AdAgentState.closeBanner, which detaches the same container that onADLoaded stored.
 */
package ad.agent;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.manager.AdActivityProvider;
import ad.manager.AppContextHolder;
import app.feed.callback.CommonUtils;
import app.picture.loader.PictureFacade;
import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通原生自渲染 banner 回调（对 NativeADUnifiedListener 的实现）。
 *    接收广告数据，构建布局渲染 banner。
 */
public class GdtBannerRenderer implements NativeADUnifiedListener {

    public final AdAgentState scheduler;
    public final ADParam adParam;
    public final AdActivityProvider activityProvider;

    public GdtBannerRenderer(AdAgentState scheduler, ADParam adParam,
                                         AdActivityProvider activityProvider) {
        this.scheduler = scheduler;
        this.adParam = adParam;
        this.activityProvider = activityProvider;
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e("ad-gdt", "GDTNativeRendererAgent Renderer banner no ad,errorCode=" + adError.getErrorCode()
                + ",errorMsg=" + adError.getErrorMsg());
        adParam.openFail(adError.getErrorCode() + "", adError.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.i("ad-gdt", "GDTNativeRendererAgent Renderer Banner load success,adParamId=" + adParam.getId());
        // onDataLoaded is reported before the list checks, so an empty list or a null first entry
        // still counts as data loaded but opens nothing and reports no open result.
        adParam.onDataLoaded();
        if (list.size() <= 0 || list.get(0) == null) {
            return;
        }
        NativeUnifiedADData data = list.get(0);
        // While the shared ready flag is false, the loaded ad is dropped without being shown or
        // reported.
        if (!scheduler.ready) {
            return;
        }
        NativeAdContainer container = (NativeAdContainer)
                LayoutInflater.from(AppContextHolder.getInstance().context)
                        .inflate(R.layout.gdt_native_rendere_banner, null, false);

        // View ids are resolved by name within the app's package at runtime rather than through
        // generated constants.
        ImageView imgIcon = (ImageView) container.findViewById(AppContextHolder.getInstance().context.getResources()
                .getIdentifier("img_icon", "id",
                        AppContextHolder.getInstance().context.getPackageName()));
        TextView tvTittle = (TextView) container.findViewById(AppContextHolder.getInstance().context.getResources()
                .getIdentifier("tv_tittle", "id",
                        AppContextHolder.getInstance().context.getPackageName()));
        // A null title or description becomes an empty string before setText.
        String title = data.getTitle() != null ? data.getTitle() : "";
        tvTittle.setText(title);

        TextView tvDesc = (TextView) container.findViewById(AppContextHolder.getInstance().context.getResources()
                .getIdentifier("tv_desc", "id",
                        AppContextHolder.getInstance().context.getPackageName()));
        String desc = data.getDesc() != null ? data.getDesc() : "";
        tvDesc.setText(desc);
        // 无 icon 时按广告类型退回到大图
        String iconUrl = data.getIconUrl();
        if (iconUrl == null) {
            // adPatternType 1 2 4 -> ImgUrl  3 -> ImgList 0
            if (data.getAdPatternType() == 1 || data.getAdPatternType() == 2 || data.getAdPatternType() == 4) {
                iconUrl = data.getImgUrl();
            } else if (data.getAdPatternType() == 3) {
                // Pattern type 3 uses the first image of the list; any other type without an icon
                // leaves iconUrl null, so the icon view is hidden below.
                iconUrl = data.getImgList().get(0);
            }
        }

        if (iconUrl != null) {
            // IconLoadCallback sets the bitmap on the icon view when the download succeeds and
            // hides the view on error.
            new PictureFacade().loadBitmap(AppContextHolder.getInstance().context, iconUrl,
                    new IconLoadCallback(imgIcon));
        } else {
            imgIcon.setVisibility(View.GONE);
        }
        // 底部通栏，高 50dp
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                CommonUtils.dpToPx(AppContextHolder.getInstance().context,
                        50.0f));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(params);
        activityProvider.attachView(container, "natBanner");
        // openSuccess is reported once the container is attached, before the SDK's exposure event.
        // The container is stored under the param id so that closeBanner can find and detach it.
        adParam.openSuccess();
        scheduler.bannerContainers.put(adParam.getId(), container);

        // These are passed to bindAdToView as the click views: the whole container plus its icon
        // and text views.
        ArrayList<View> views = new ArrayList<>();
        views.add(container);
        views.add(imgIcon);
        views.add(tvTittle);
        views.add(tvDesc);
        View imgClose = (ImageView) container.findViewById(AppContextHolder.getInstance().context.getResources()
                .getIdentifier("img_close", "id",
                        AppContextHolder.getInstance().context.getPackageName()));
        // Closing goes through closeBanner with this ad's param, which marks the param closed and
        // detaches the container stored above.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduler.closeBanner(adParam);
            }
        });
        // Binding happens only after the container is attached and stored, and it uses the
        // provider's current activity.
        data.bindAdToView(activityProvider.getActivity(), container, null, views);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.i("ad-gdt", "GDTNativeRendererAgent renderer banner open success");
                // onADShow fires on SDK exposure, separately from the openSuccess already sent
                // when the container was attached.
                adParam.onADShow();
            }

            @Override
            public void onADClicked() {
                adParam.onClicked();
                Log.i("ad-gdt", "GDTNativeRendererAgent renderer banner click");
            }

            @Override
            public void onADError(AdError error) {
                Log.e("ad-gdt", "GDTNativeRendererAgent Banner open Error. errorCode:"
                        + error.getErrorCode() + ",  errorMsg:" + error.getErrorMsg());
                // A display error is reported as openFail; the container is not detached here.
                adParam.openFail(error.getErrorCode() + "", error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d("ad-gdt", "GDTNativeRendererAgent banner onADStatusChanged: ");
            }
        });
    }
}
