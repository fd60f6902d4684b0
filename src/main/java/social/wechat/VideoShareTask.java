/*
 * Shares a video link to WeChat. It waits 100 ms on the calling thread, then on the main thread
 * registers the share callback on the owner and passes a WXVideoObject to WeChatApi.shareMessage.
 */
package social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import app.core.base.util.ByteCodec.MainThreadExecutor;

public class VideoShareTask implements Runnable {
    public final WeChatApi owner;
    public final WeChatApi.ShareCallback callback;
    public final String videoUrl;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumbData;

    public VideoShareTask(WeChatApi owner, WeChatApi.ShareCallback callback, String videoUrl, String title, String description, int scene, Bitmap thumbData) {
        this.owner = owner;
        this.callback = callback;
        this.videoUrl = videoUrl;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumbData = thumbData;
    }

    @Override
    public void run() {
        try {
            // If the pause is interrupted, nothing is posted, so the share never happens and the
            // callback is never called.
            Thread.sleep(100L);
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    // WeChatRespHandler reads shareCallback from the WeChatApi instance when the
                    // share response arrives, so it must be set before sending.
                    owner.shareCallback = callback;
                    WXVideoObject video = new WXVideoObject();
                    video.videoUrl = videoUrl;
                    WeChatApi.shareMessage(owner, title, description, scene, thumbData, video);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
