/*
 * Runnable meant for a worker thread: it waits 100 ms, then on the main thread records the share
 * callback on the WeChatApi instance and sends a text message through WeChatApi.shareMessage.
 * fallbackText becomes the message title, text its description, and scene selects the target.
 */
package social.wechat;

import app.core.base.util.ByteCodec.MainThreadExecutor;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

public class ShareTextTask implements Runnable {

    public final WeChatApi wechatApi;
    public final WeChatApi.ShareCallback callback;
    public final String text;
    public final String fallbackText;
    public final int scene;

    public ShareTextTask(WeChatApi api, WeChatApi.ShareCallback callback, String text, String fallbackText, int scene) {
        this.wechatApi = api;
        this.callback = callback;
        this.text = text;
        this.fallbackText = fallbackText;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    wechatApi.shareCallback = callback;
                    // Example: text "" with fallbackText "Hi" sends "Hi". text must be non-null,
                    // since length() is called on it.
                    String content = (text.length() > 0 ? text : fallbackText);

                    WXTextObject textObject = new WXTextObject(content);
                    // No bitmap is passed, so shareMessage skips the thumbnail step.
                    WeChatApi.shareMessage(wechatApi, fallbackText, text, scene, null, textObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
