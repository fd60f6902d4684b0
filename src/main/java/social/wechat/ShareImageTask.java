/*
 * Runnable that shares one Bitmap through WeChatApi.shareMessage after a 100 ms pause, doing the
 * share itself through MainThreadExecutor.runOnMainThread. The same bitmap is passed both as the
 * WXImageObject content and as the thumbnail argument.
 */
package social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import app.core.base.util.ByteCodec.MainThreadExecutor;

public class ShareImageTask implements Runnable {

    public final WeChatApi shareSender;
    public final WeChatApi.ShareCallback listener;
    public final Bitmap imageData;
    public final String title;
    public final String description;
    public final int scene;

    public ShareImageTask(WeChatApi shareSender, WeChatApi.ShareCallback listener, Bitmap imageData, String title, String description, int scene) {
        this.shareSender = shareSender;
        this.listener = listener;
        this.imageData = imageData;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    /**
     * The sleep blocks whichever thread calls run. On InterruptedException the share is dropped
     * and only the stack trace is printed.
     */
    public void run() {
        try {
            Thread.sleep(100);
            MainThreadExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The listener goes into a single field on the shared sender, so the next
                    // share task that runs overwrites it.
                    ShareImageTask.this.shareSender.shareCallback = ShareImageTask.this.listener;
                    WXImageObject imageObj = new WXImageObject(ShareImageTask.this.imageData);
                    WeChatApi.shareMessage(ShareImageTask.this.shareSender, ShareImageTask.this.title, ShareImageTask.this.description, ShareImageTask.this.scene, ShareImageTask.this.imageData, imageObj);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
