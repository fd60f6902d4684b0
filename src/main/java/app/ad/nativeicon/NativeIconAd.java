/*
 * Holds the state of one native icon ad: context, position id, its container, the clicked native
 * data, the cached data list filled by IconAdLoadListener and read by IconClickHandler, and a
 * loading flag. The constructor builds the container, which tears the ad down when it is detached
 * from a window: it destroys the data, clears posId, empties the container and drops it. After a
 * detach the instance cannot show again. showIconBitmap fills the container with the icon, reports
 * it through onLoadSuccess, then registers it for click and show events.
 */
package app.ad.nativeicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;
import java.util.Map;

import ad.agent.AdLoadCallback;
import app.feed.callback.CommonUtils;

/**
 * 原生图标广告渲染
 */
public class NativeIconAd {
    public interface AdCallback {
    }

    public Context context;

    public FrameLayout container;

    public View adView;

    /**
     * Set to false when a load ends.
     */
    public boolean loading;


    public List<NativeData> nativeDataList;
    public NativeData nativeData;


    /**
     * 回调监听
     */
    public interface Listener {


        void onAdClosed();

        void onAdEvent(String event, Map<String, String> params);

        void onAdError(String errorMsg);

        boolean isAdReady();
    }

    public String posId;


    /**
     * This class never creates the list; it must be assigned before a load succeeds, because
     * IconAdLoadListener calls clear and addAll on it.
     */
    public List<NativeData> cachedDataList;

    public AdCallback callback;


    public NativeIconAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
        container = new FrameLayout(this.context) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
            }

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                // The data is destroyed only if some was set; destroyAd is called with false.
                if (nativeData != null) {
                    nativeData.destroyAd(false);
                }
                NativeIconAd.this.posId = null;
                if (container != null) {
                    container.removeAllViews();
                }
                // Once this is null, showIconBitmap can no longer be used on this instance.
                container = null;
            }
        };

    }


    /**
     * Needs nativeIconManager.nativeData and a live container. The callback must be an
     * AdLoadCallback, since it is cast both for the success report and for the click handler.
     */
    public static void showIconBitmap(NativeIconAd nativeIconManager, Bitmap bitmap, AdCallback callback) {

        // 创建图标视图
        ImageView iconView = new ImageView(nativeIconManager.context);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconView.setImageBitmap(bitmap);


        // 清空容器并添加新视图
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // A 4 dp margin on each side, converted by CommonUtils.dpToPxRounded, insets the icon
        // within the container.
        containerParams.topMargin = CommonUtils.dpToPxRounded(nativeIconManager.context, 4.0F);
        containerParams.bottomMargin = CommonUtils.dpToPxRounded(nativeIconManager.context, 4.0F);
        containerParams.leftMargin = CommonUtils.dpToPxRounded(nativeIconManager.context, 4.0F);
        containerParams.rightMargin = CommonUtils.dpToPxRounded(nativeIconManager.context, 4.0F);

        // Removes any earlier icon, so the container holds only this one view.
        nativeIconManager.container.removeAllViews();

        // A freshly created ImageView has no parent, so this branch does not run for the view
        // built above.
        if (iconView.getParent() != null) {
            ViewGroup parent = (ViewGroup) iconView.getParent();
            parent.removeView(iconView);
        }
        // The view is added before onLoadSuccess, so the receiver gets a filled container; click
        // registration follows.
        nativeIconManager.container.addView(iconView, containerParams);
        ((AdLoadCallback) callback).onLoadSuccess(nativeIconManager.container);
        //注册点击事件
        nativeIconManager.nativeData.registerView(nativeIconManager.container, new IconClickHandler(nativeIconManager, ((AdLoadCallback) callback)));


    }

}
