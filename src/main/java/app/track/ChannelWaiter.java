/*
 * Background thread that sleeps in 1.5-second steps until the shared preference flag
 * wb_channel_got reads 1, then asks its TrackConfigManager to fetch the remote configuration.
 */
package app.track;

import app.sdk.core.common.util.PrefsUtils;

/**
 *
 * 延时等待线程，
 * 本线程是不停轮询的，直到标记 wb_channel_got == 1 的时候，才会继续执行回调
 */
public class ChannelWaiter extends Thread {
    public final TrackConfigManager callback;

    public ChannelWaiter(TrackConfigManager callback) {
        this.callback = callback;
    }


    @Override
    public void run() {
        super.run();
        // Because this is a do-while, at least one 1500 ms sleep happens even when the flag is
        // already set.
        do {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (PrefsUtils.getInt("wb_channel_got", 0) != 1);//渠道标记为已获取后结束轮询

        callback.fetchRemoteConfig();
    }
}
