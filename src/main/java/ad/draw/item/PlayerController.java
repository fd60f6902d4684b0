package ad.draw.item;

import app.settings.remote.VideoPlayerHolder;

/**
 * The draw feed's player controller, one for the process: the network receiver
 * (dp.ui.activity.NetworkChangeReceiver) tells it when the network comes back, and it resumes the
 * draw page's player, if one is shown.
 */
public class PlayerController {
    private static final PlayerController INSTANCE = new PlayerController();

    /** The draw page's player; null while no draw page plays. */
    public VideoPlayerHolder player;

    public static PlayerController getInstance() {
        return INSTANCE;
    }

    public void onNetworkRecovered() {
        VideoPlayerHolder current = player;
        if (current != null) {
            current.onNetworkRecovered();
        }
    }
}
