/*
 * Reacts to a WeChat config-ready signal by marking sharing as available on the owning WeChatApi,
 * then initializing it and forwarding success unless skipFinish is set.
 */
package social.wechat;

public class AuthResultCallback implements WeChatApi.ConfigReadyListener {
    public final WeChatApi owner;
    public final boolean skipFinish;
    public final WeChatApi.ConfigReadyListener callback;

    public AuthResultCallback(WeChatApi owner, boolean skipFinish, WeChatApi.ConfigReadyListener callback) {
        this.owner = owner;
        this.skipFinish = skipFinish;
        this.callback = callback;
    }

    @Override
    public void onConfigReady(boolean isReady) {
        // A not-ready signal changes nothing, and the wrapped listener is not told.
        if (!isReady)
            return;
        this.owner.sharingReady = true;
        if (skipFinish)
            return;
        this.owner.initWx();
        if (this.callback != null)
            this.callback.onConfigReady(true);
    }
}
