package app.sdk.core.base.ui.video;

import app.net.response.MessageDispatcher;

/** Takes a video player's event messages from its MessageDispatcher and hands them to the player's listeners. */
public class VideoController implements MessageDispatcher.Listener {
    public final Player player = new Player();

    /** The player's listeners: the state listener for full-screen changes, the event listener for every code. */
    public static class Player {
        public VideoStateListener stateListener;
        public AdPlayEventListener eventListener;
    }
}
