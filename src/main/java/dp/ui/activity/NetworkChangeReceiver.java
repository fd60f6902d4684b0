/*
 * Process-wide receiver for connectivity broadcasts that keeps all its state in static fields.
 * After the first broadcast, a positive network type triggers a token request when no token is
 * held; otherwise it tells the player holder and PlayerController that the network has recovered.
 * Registered ConnectivityListeners then get the old and new type, but only when the type differs
 * from the last one seen.
 */
package dp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.draw.item.PlayerController;
import app.settings.remote.DisplayConfig;
import app.settings.remote.VideoPlayerHolder;
import app.session.TokenManager;
import app.util2.AppContextHolder;

/**
 * 全局，监听网络状态改变
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Copy-on-write, so listeners can be added or removed while onReceive is iterating without
     * disturbing that pass. addListener skips null and duplicates.
     */
    public static List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();
    public static NetworkChangeReceiver instance = new NetworkChangeReceiver();

    public static void addListener(ConnectivityListener v) {
        if (v != null && !listeners.contains(v)) {
            listeners.add(v);
        }
    }

    public static void removeListener(ConnectivityListener v) {
        if (v != null) {
            listeners.remove(v);
        }
    }

    /**
     * Starts at 0, so the first broadcast that reports a nonzero type counts as a change and is
     * sent to the listeners.
     */
    public static int lastNetworkType = 0;
    public static AtomicBoolean isFirstReceive = new AtomicBoolean(true);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (android.net.ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int last = lastNetworkType;
            int now = AppContextHolder.getNetworkTypeCode(AppContextHolder.context);
            // Only positive type codes act here. The first broadcast is skipped because
            // isFirstReceive is still true.
            if (now > 0 && !isFirstReceive.get()) {
                if (TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
                    TokenManager.getInstance().requestToken();
                } else {
                    VideoPlayerHolder holder = DisplayConfig.getInstance().playerHolder;
                    if (holder != null) {
                        holder.onNetworkRecovered();
                    }
                    PlayerController.getInstance().onNetworkRecovered();
                }
            }

            //只针对状态改变传送
            if (now != last) {
                lastNetworkType = now;
                if (listeners != null) {
                    for (ConnectivityListener v : listeners) {
                        if (v != null) {
                            try {
                                // Each listener is isolated: one that throws does not stop the
                                // others from being notified.
                                v.onConnectivityChanged(last, now);
                            } catch (Throwable e) {

                            }
                        }
                    }
                }
            }
        }
        // Cleared after every broadcast, including ones with other actions, so any later broadcast
        // can reach the recovery branch.
        isFirstReceive.set(false);
    }
}
