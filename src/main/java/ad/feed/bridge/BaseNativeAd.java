package ad.feed.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ad.feed.material.FeedItem;

/**
 * Default AdController: getters return null or 0 and other methods do nothing, so subclasses
 * override only what their ad source supports. Callers must tolerate null from any getter.
 */
public abstract class BaseNativeAd implements AdController {
    /**
     * Public and unset here; getFeedItem returns null until a subclass or caller assigns it.
     */
    public FeedItem adConfig;

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public long getExpirationTime() {
        return 0;
    }

    @Override
    public long getLoadTime() {
        return 0;
    }

    @Override
    public void setRenderCallback(RenderCallback callback) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void render() {
    }

    @Override
    public void registerViewForInteraction(ViewGroup root, List<View> content, List<View> downloadButtons, ClickListener listener) {
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void setInteractionListener(InteractionListener listener) {
    }

    @Override
    public void setVideoListener(VideoListener videoListener) {

    }

    @Override
    public void setDislikeCallback(DislikeCallback callback) {

    }

    @Override
    public void showDislikeDialog(Activity context, DialogListener callback) {

    }

    @Override
    public void showDownloadDialog(Activity context, DialogListener callback) {

    }

    @Override
    public AdFlag getAdFlag() {
        return null;
    }

    @Override
    public FeedItem getFeedItem() {
        // The only member here backed by real state rather than a fixed default.
        return adConfig;
    }
}
