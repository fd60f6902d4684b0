package app.player.layer.control;

import com.bytedance.sdk.dp.core.view.DPSeekBar;

/** The bottom bar's seek bar: while dragged the time follows the thumb; on release the player seeks to it. */
public class SeekBarListener implements DPSeekBar.OnDPSeekBarChangeListener {
    public final BottomLayer layer;

    public SeekBarListener(BottomLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onProgressChanged(DPSeekBar bar, float progress, boolean fromUser) {
        if (fromUser && layer.player != null) {
            layer.updateTimeText(layer.player.getCurrentPosition());
        }
    }

    @Override
    public void onStartTrackingTouch(DPSeekBar bar) {
        layer.seeking = true;
    }

    @Override
    public void onStopTrackingTouch(DPSeekBar bar) {
        layer.seeking = false;
        if (layer.player != null) {
            layer.player.seekTo(layer.player.getDuration() * bar.getProgress() / 100);
        }
        layer.resetAutoHide();
    }
}
