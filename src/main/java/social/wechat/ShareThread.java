/*
 * Thread subclass that keeps a WeChatApi.ProgressHolder request. The constructor drops its
 * WeChatApi argument, and run begins by null-checking the request.
 */
package social.wechat;

import java.util.Objects;

public class ShareThread extends Thread {

    public final WeChatApi.ProgressHolder request;

    public ShareThread(WeChatApi.ProgressHolder request, WeChatApi shareSender) {
        this.request = request;
    }

    @Override
    public void run() {
        Objects.requireNonNull(this.request);
        // Always ends with a NullPointerException.
        throw null;
    }
}
