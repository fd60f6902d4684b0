/*
 * Receives notice when a tagged bridge message is added or removed.
 */
package toast.listener;

import app.sdk.dp.internal.ad.bridge.BridgeMessage;

public interface ToastListener {

    void onAdded(String tag, BridgeMessage toast);

    void onRemoved(String tag, BridgeMessage toast);

}
