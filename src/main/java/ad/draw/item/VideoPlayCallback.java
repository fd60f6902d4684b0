/*
 * Handles a video-info response for one draw holder. A usable result replaces the item's video,
 * resets the player to the new URL, hides the error view, starts playback and notifies the page
 * callback. Any other outcome shows the error view and reports progress.
 */
package ad.draw.item;

import android.text.TextUtils;

import ad.feed.material.VideoInfo;
import ad.request.ResultCallback;
import app.model.response.ItemResponse;

public class VideoPlayCallback implements ResultCallback {
    public final DrawHolder owner;

    public VideoPlayCallback(DrawHolder owner) {
        this.owner = owner;
    }


    @Override
    public void onSuccess(Object data) {
        ItemResponse response = (ItemResponse) data;
        try {
            VideoInfo loadedVideoInfo = (VideoInfo) response.data;
            if (owner.item != null && loadedVideoInfo != null && loadedVideoInfo.url != null && loadedVideoInfo.rawJson != null) {
                VideoInfo originInfo = owner.item.video;
                // The loaded info is applied only when the item had no video URL yet or the URLs
                // match, so a response for a different video counts as a failure.
                if (originInfo == null || TextUtils.isEmpty(originInfo.url)
                    || loadedVideoInfo.url.equals(owner.item.video.url)) {
                    owner.item.video = loadedVideoInfo;
                    owner.playerView.oO00ooO0();
                    owner.playerView.O00ooo0O();
                    owner.playerView.setUrl(owner.item.video);
                    owner.errorView.setVisible(false);
                    owner.startPlay();
                    if (null != owner.dataCallback) {
                        ((DrawPage.HolderCallback) owner.dataCallback).onVideoInfoLoaded(loadedVideoInfo);
                    }
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
        // Reached on a missing field, a URL mismatch or any exception thrown while applying the
        // result.
        owner.errorView.setVisible(true);
        owner.reportProgress();
    }

    @Override
    public void onFail(int code, String msg, Object data) {
        ItemResponse response = (ItemResponse) data;
        owner.errorView.setVisible(true);
        owner.reportProgress();
    }
}
