/*
 * Runnable that wraps a URL in a WXWebpageObject and shares it with title, description, scene and
 * thumbnail through WeChatApi.shareMessage. run pauses 100 ms on the calling thread, then posts
 * the share through MainThreadExecutor.runOnMainThread.
 */
package social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.core.base.util.ByteCodec.MainThreadExecutor;

/**
 * 分享H5
 */
public class ShareWebpageTask implements Runnable {

    public final WeChatApi shareSender;
    public final WeChatApi.ShareCallback listener;
    public final String url;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumbnail;

    public ShareWebpageTask(WeChatApi shareSender, WeChatApi.ShareCallback listener, String url,
                            String title, String description, int scene, Bitmap thumbnail) {
        this.shareSender = shareSender;
        this.listener = listener;
        this.url = url;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumbnail = thumbnail;
    }

    /**
     * An interrupt during the sleep ends the task with only a printed stack trace. No share is
     * posted and the listener gets nothing.
     */
    public void run() {
        try {
            Thread.sleep(100);
            MainThreadExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Set before shareMessage is called. Because this is one field on the shared
                    // sender, the next task that runs replaces it.
                    ShareWebpageTask.this.shareSender.shareCallback = ShareWebpageTask.this.listener;
                    WXWebpageObject webpage = new WXWebpageObject(ShareWebpageTask.this.url);
                    WeChatApi.shareMessage(ShareWebpageTask.this.shareSender, ShareWebpageTask.this.title, ShareWebpageTask.this.description,
                            ShareWebpageTask.this.scene, ShareWebpageTask.this.thumbnail, webpage);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
