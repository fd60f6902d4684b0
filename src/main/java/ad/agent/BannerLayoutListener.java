/*
 * Repositions the ImageView children of a banner container once its layout is first computed. The
 * listener removes itself on the first callback. It then gives each ImageView child wrap-content
 * size, bottom-left gravity and a bottom margin derived from a width, taken from the param or from
 * the screen.
 */
package ad.agent;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.manager.AppContextHolder;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.vimedia.ad.common.ADParam;

/**
 * banner 布局监听器。
 *    当 banner 容器布局完成后，遍历 ImageView 子视图并贴到左下角。
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeAdContainer container;
    public final ADParam adParam;

    public BannerLayoutListener(NativeAdContainer container, ADParam adParam) {
        this.container = container;
        this.adParam = adParam;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before any work so that later layout passes don't run again and overwrite the
        // params.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageView) {
                DisplayMetrics metrics =
                        AppContextHolder.getInstance().context.getResources().getDisplayMetrics();
                int width;
                int adParamWidth = adParam.getIntValue("width");
                // 未配置宽度时取屏幕窄边
                if (adParamWidth > 0) {
                    width = adParamWidth;
                } else {
                    width = Math.min(metrics.widthPixels, metrics.heightPixels);
                }
                // -2 is WRAP_CONTENT for both width and height.
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                // The bottom margin is 3/16 of the width using integer division; for example,
                // width 1080 gives 3240/16 = 202 px and width 720 gives 135 px.
                params.setMargins(0, 0, 0, width * 3 / 16);
                child.setLayoutParams(params);
            }
        }
    }
}
