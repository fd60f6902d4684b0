package ad.feed.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import ad.feed.material.FeedItem;

import java.util.List;
import java.util.Map;

/**
 * @brief 广告控制器，处理对应的广告行为。
 */
public interface AdController {

    /**
     * Marker interface with no methods; getInteractionType returns one, and AdBaseImpl implements
     * it.
     */
    interface AdFlag {
    }

    /**
     * Implemented by BaseAdView; getTag is its only member.
     */
    interface TagProvider {
        String getTag();
    }

    /**
     * Takes a plain Context; only show and showInDialog require an Activity.
     */
    void attach(Context context);

    void bindInfo(AdInfo info);

    String getTitle();

    String getAdDescription();

    String getAdSource();

    String getIconUrl();

    String getImageUrl2();

    long getDuration();

    Bitmap getImage();

    String getButtonText();

    /**
     * Returned as long like getDuration; this interface does not fix the units of either.
     */
    long getShowTime();

    /** 视频相关控制。*/
    void resume();
    void pause();

    /** 获取广告的交互类型。*/
    AdFlag getInteractionType();

    /** 获取广告的自定义数据。*/
    Map<String, Object> getExtras();

    /** 获取广告关联的FeedItem. */
    FeedItem getMaterial();

    /*------------------------------------------------------*/

    /**
     * 监听广告主要流程操作。
     */
    interface InteractionListener {
        /**
         * 广告曝光后回调。
         */
        void onAdShow();

        /**
         * 广告尺寸和布局发生变化后回调。
         *
         * @param width width
         * @param height height
         */
        void onSizeChanged(int width, int height);

        /**
         * 广告播放进度变化后回调。
         *
         * @param currentTime 广告播放时长
         * @param totalTime 广告总时长
         */
        void onProgressChanged(long currentTime, long totalTime);

        /** 广告播放开始。*/
        void onVideoStart();

        /** 广告播放暂停。*/
        void onVideoPause();

        /** 视频播放恢复。*/
        void onVideoResume();

        /** 视频播放完成。*/
        void onVideoComplete();

        /** 视频播放出错。*/
        void onVideoError();
    }

    /**
     * 设置广告交互回调。
     *
     * @param listener 交互回调
     */
    void setInteractionListener(InteractionListener listener);

    /**
     * 监听广告关闭按钮。（{@link android.app.Dialog}）
     */
    interface DislikeCallback {
        void onShow();

        /**
         * Carries no choice; when a selection is needed, DialogListener.onDialogSelect reports the
         * chosen position and text.
         */
        void onClose();
    }

    /**
     * 设置广告关闭按钮。
     *
     * @param callback 关闭回调
     */
    void setDislikeCallback(DislikeCallback callback);

    /**
     * 监听弹窗操作。（{@link android.app.Dialog}）
     */
    interface DialogListener {
        /**
         * 弹窗出现后回调。
         */
        void onDialogShow();

        /**
         * 关闭弹窗回调。
         */
        void onDialogDismiss();

        /**
         * 选中弹窗内容回调。
         *
         * @param position 位置
         * @param value 文字值
         */
        void onDialogSelect(int position, String value);
    }

    /**
     * 显示关闭按钮弹窗。
     *
     * @param activity 所在Activity
     * @param listener 弹窗回调
     */
    void show(Activity activity, DialogListener listener);

    /**
     * 显示关闭按钮弹窗。
     *
     * @param activity 所在Activity
     * @param listener 弹窗回调
     */
    void showInDialog(Activity activity, DialogListener listener);

    /*------------------------------------------------------*/

    /**
     * 监听广告视频播放。
     */
    interface VideoListener {
        /**
         * Like onVideoProgress, this gets no controller argument, so it alone cannot tell which ad
         * reported the size.
         */
        void onVideoSize(int width, int height);

        /** 视频播放进度变化回调。*/
        void onVideoProgress(long position, long total);

        /** 视频数据加载完成回调。*/
        void onAdLoad(AdController controller);

        /** 视频数据加载失败回调。*/
        void onAdFail(AdController controller);

        /** 视频开始播放回调。*/
        void onAdPlay(AdController controller);

        /** 视频播放暂停回调。*/
        void onAdPause(AdController controller);

        /** 视频播放结束回调。*/
        void onAdEnd(AdController controller);
    }

    /*------------------------------------------------------*/

    /**
     * 监听广告转化。
     */
    interface ClickListener {
        /** 广告曝光回调。*/
        void onAdExposed(AdController controller);

        /** 广告点击回调。*/
        void onAdClick(View view, AdController controller);

        /** 广告点击事件回调。*/
        void onAdTouch(View view, AdController controller);
    }

    /**
     * Extends ClickListener, so a render callback must also handle exposure, click and touch.
     * onRenderSizeChanged reports float sizes, while the other size callbacks use ints.
     */
    interface RenderCallback extends ClickListener {
        /** 广告模板渲染成功回调。*/
        void onRenderSuccess();

        /** 广告模版尺寸变化回调。*/
        void onRenderSizeChanged(AdController controller, float width, float height);

        /** 广告模版渲染失败回调。*/
        void onRenderError(AdController controller, String message, int code);
    }

    /**
     * 注册广告View交互。
     *
     * @param parent Holder的Root View
     * @param clickViews 点击事件View
     * @param creativeViews 创意Views
     * @param listener 点击监听
     */
    void registerViewForInteraction(
            ViewGroup parent,
            List<View> clickViews,
            List<View> creativeViews,
            ClickListener listener);

    /**
     * 设置视频监听。
     */
    void setVideoListener(VideoListener listener);

    /*------------------------------------------------------*/

    View getAdView();

    /** Frees the ad; an ad that holds nothing does nothing. */
    default void destroy() {
    }

    /** Told when a template ad has rendered; an ad without a template never calls it. */
    default void setRenderCallback(RenderCallback callback) {
    }

    /*------------------------------------------------------*/
    // The names the draw feed's holders call these by.

    /** The dislike dialog's listener, as the draw feed's video ad holder hands it on. */
    interface DislikeListener extends DialogListener {
    }

    default void setDislikeCallback(Activity activity, DislikeListener listener) {
        showInDialog(activity, listener);
    }

    default void setCountdownCallback(DislikeCallback callback) {
        setDislikeCallback(callback);
    }

    default void setVideoProgressListener(VideoListener listener) {
        setVideoListener(listener);
    }

    default void show(Activity activity) {
        show(activity, (DialogListener) null);
    }

    default void release() {
        destroy();
    }

    /** What the news detail page hears of an ad it shows: shown (rendered), failed to render, closed. */
    interface AdLoadCallback {
        void onShow();

        void onError(int code, String message);

        void onClose();
    }

    /** Shows the ad already put in the page's frame: the callback hears it render, fail or close. */
    default void show(Activity activity, AdLoadCallback callback) {
        attach(activity);
        setRenderCallback(new RenderCallback() {
            @Override
            public void onRenderSuccess() {
                callback.onShow();
            }

            @Override
            public void onRenderSizeChanged(AdController controller, float width, float height) {
            }

            @Override
            public void onRenderError(AdController controller, String message, int code) {
                callback.onError(code, message);
            }

            @Override
            public void onAdExposed(AdController controller) {
            }

            @Override
            public void onAdClick(View view, AdController controller) {
            }

            @Override
            public void onAdTouch(View view, AdController controller) {
            }
        });
        setDislikeCallback(new DislikeCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
                callback.onClose();
            }
        });
    }

    /** The listener an interstitial ad reports its show to; an ad that reports overrides this. */
    default void setListener(Object listener) {
    }

    default void onHide() {
        pause();
    }

    default FeedItem getItem() {
        return getMaterial();
    }

    default AdFlag getCustomVideo() {
        return getInteractionType();
    }

    default String getDescription() {
        return getAdDescription();
    }

    default Bitmap getLogo() {
        return getImage();
    }

    default String getCoverUrl() {
        return getImageUrl2();
    }

    default long getVideoDuration() {
        return getDuration();
    }

    default Map<String, Object> getExtraParams() {
        return getExtras();
    }

    /** The request id the SDK put in the ad's extras, if any. */
    default String getRequestId() {
        Map<String, Object> extras = getExtras();
        Object id = extras == null ? null : extras.get("request_id");
        return id == null ? null : String.valueOf(id);
    }

}
