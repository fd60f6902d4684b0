/*
 * Runnable that builds a WXMiniProgramObject from a webpage URL, a userName and a path. It then
 * shares that object with title, description, scene and thumbnail through WeChatApi.shareMessage.
 * Like the other share tasks, it pauses 100 ms and then does the work through
 * MainThreadExecutor.runOnMainThread, setting the sender's shareCallback to its listener first.
 */
package social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.core.base.util.ByteCodec.MainThreadExecutor;

public class ShareMiniProgramTask implements Runnable {

    public final WeChatApi shareSender;
    public final WeChatApi.ShareCallback listener;
    public final String webpageUrl;
    public final String userName;
    public final String path;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumbnail;


    /**
     * The constructor only stores its arguments; none are checked, so a null string or thumbnail
     * reaches the SDK object and shareMessage unchanged.
     */
    public ShareMiniProgramTask(WeChatApi shareSender, WeChatApi.ShareCallback listener, String webpageUrl, String userName,
                                String path, String title, String description, int scene,
                                Bitmap thumbnail) {
        this.shareSender = shareSender;
        this.listener = listener;
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumbnail = thumbnail;
    }

    public void run() {
        try {
            // Interrupting this sleep cancels the share, because the catch only prints the stack
            // trace; the listener is neither installed nor called.
            Thread.sleep(100);
            MainThreadExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ShareMiniProgramTask.this.shareSender.shareCallback = ShareMiniProgramTask.this.listener;
                    WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                    wxMiniProgramObject.webpageUrl = ShareMiniProgramTask.this.webpageUrl;
                    // The type is fixed to the SDK's release constant (MINIPTOGRAM is the SDK's
                    // own spelling), so this task offers no way to choose another mini program
                    // type.
                    wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                    wxMiniProgramObject.userName = ShareMiniProgramTask.this.userName;
                    wxMiniProgramObject.path = ShareMiniProgramTask.this.path;
                    WeChatApi.shareMessage(ShareMiniProgramTask.this.shareSender, ShareMiniProgramTask.this.title, ShareMiniProgramTask.this.description,
                            ShareMiniProgramTask.this.scene, ShareMiniProgramTask.this.thumbnail, wxMiniProgramObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
