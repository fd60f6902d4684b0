/*
 * Runnable that packs an emoji file path into a WXEmojiObject and hands it, with title,
 * description, scene and thumbnail, to WeChatApi.shareMessage. run first sleeps 100 ms on the
 * thread that calls it, then posts the rest through MainThreadExecutor.runOnMainThread. There the
 * listener becomes the sender's shareCallback just before the share is sent, replacing whatever an
 * earlier task set.
 */
package social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.core.base.util.ByteCodec.MainThreadExecutor;

/**
 * 分享文件
 */
public class ShareEmojiTask implements Runnable {

    public final WeChatApi shareSender;
    public final WeChatApi.ShareCallback listener;
    public final String emojiPath;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumbnail;


    public ShareEmojiTask(WeChatApi shareSender, WeChatApi.ShareCallback listener,
                          String emojiPath, String title, String description, int scene,
                          Bitmap thumbnail) {
        this.shareSender = shareSender;
        this.listener = listener;
        this.emojiPath = emojiPath;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumbnail = thumbnail;
    }

    /**
     * If the sleep is interrupted, only a stack trace is printed. Nothing is posted, this task
     * never installs or calls the listener, and the thread's interrupt flag stays cleared.
     */
    public void run() {
        try {
            Thread.sleep(100);
            MainThreadExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ShareEmojiTask.this.shareSender.shareCallback = ShareEmojiTask.this.listener;
                    WXEmojiObject wxEmojiObject = new WXEmojiObject();
                    wxEmojiObject.emojiPath = ShareEmojiTask.this.emojiPath;
                    WeChatApi.shareMessage(ShareEmojiTask.this.shareSender, ShareEmojiTask.this.title,
                            ShareEmojiTask.this.description, ShareEmojiTask.this.scene, ShareEmojiTask.this.thumbnail, wxEmojiObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
