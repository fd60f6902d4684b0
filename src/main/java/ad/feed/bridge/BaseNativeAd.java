/*
 * Supplies inert defaults for AdController methods so a subclass overrides only what its ad source
 * supports: getters return null or 0, and setters, lifecycle and display calls do nothing. The
 * only state is the public adConfig field, which getMaterial returns as is.
 */
package ad.feed.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;

public abstract class BaseNativeAd implements AdController {
    /**
     * Public and unset here; getMaterial returns null until a subclass or caller assigns it.
     */
    public FeedItem adConfig;

    @Override
    public View getAdView() {
        // Callers get null here unless a subclass builds a view, so they must check before adding
        // it to a layout.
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
    public String getAdSource() {
        return null;
    }

    @Override
    public String getImageUrl2() {
        return null;
    }

    @Override
    public String getAdDescription() {
        return null;
    }

    @Override
    public Bitmap getImage() {
        return null;
    }

    public long getExpirationTime() {
        return 0;
    }

    @Override
    public long getShowTime() {
        return 0;
    }

    @Override
    public void setRenderCallback(RenderCallback callback) {
    }

    @Override
    public void destroy() {
    }

    /**
     * Drawing does nothing here; a subclass must override it.
     */
    public void render() {
    }

    @Override
    public void registerViewForInteraction(ViewGroup root, List<View> content, List<View> downloadButtons, ClickListener listener) {
    }

    @Override
    public void attach(Context context) {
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
    public void show(Activity context, DialogListener callback) {

    }

    @Override
    public void showInDialog(Activity context, DialogListener callback) {

    }

    @Override
    public AdFlag getInteractionType() {
        return null;
    }

    @Override
    public void bindInfo(AdInfo info) {
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public Map<String, Object> getExtras() {
        return null;
    }

    @Override
    public FeedItem getMaterial() {
        return adConfig;
    }
}
