package app.player.layer.control;

import android.view.View;

/** The bottom bar's play button: pauses a playing video, else plays it, and updates the button. */
public class PlayButtonListener implements View.OnClickListener {
    public final BottomLayer layer;

    public PlayButtonListener(BottomLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        if (layer.player == null) {
            return;
        }
        if (layer.player.isPlaying()) {
            layer.player.pause();
        } else {
            layer.player.start();
        }
        layer.updatePlayButton();
        layer.resetAutoHide();
    }
}
