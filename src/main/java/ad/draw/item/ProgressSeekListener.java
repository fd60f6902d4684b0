/*
 * Handles dragging of a DrawHolder's video progress bar: the controls stay shown during the drag.
 * On release it runs the holder's duration and watch-percent checks, seeks a prepared player, and
 * warns when the target lies past buffered content while offline.
 */
package ad.draw.item;

import android.widget.SeekBar;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.util2.AppContextHolder;
import app.util2.ToastHelper;

/**
 * 进度条拖拽监听器
 *
 * 拖动开始: 标记拖动状态并显示控制栏
 * 拖动结束: 上报检查，视频已准备好时继续播放并seekTo，超出缓冲且无网络时提示
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DrawHolder owner;

    public ProgressSeekListener(DrawHolder owner) {
        this.owner = owner;
    }

    /** 拖动开始 */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.commentsShown = true;
        DrawHolder.setControlVisible(owner, true);
    }

    /** 拖动中 - 不处理 */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /** 拖动结束 */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.commentsShown = false;
        DrawHolder.setControlVisible(owner, false);
        // Both checks run on every release and before any seek.
        DrawHolder.checkPlayDuration(owner, true);
        DrawHolder.reportWatchPercent(owner, true);
        if (owner.videoPrepared) {
            // Only a prepared video is restarted and sought, with the bar's progress used directly
            // as the player position.
            owner.startPlay();
            owner.playerView.seekTo(seekBar.getProgress());
        }
        // 缓冲不足提示
        float bufferedMax = (owner.playerView.getBufferedPercentage() / 100f) * seekBar.getMax();
        if (seekBar.getProgress() > bufferedMax) {
            // The toast appears only when offline; seeking past the buffer with a network shows
            // nothing.
            if (!AppContextHolder.isNetworkAvailable(AppContextHolder.appContext)) {
                ToastHelper.showToast(AppContextHolder.appContext,
                        seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip),
                        DPToastType.NONE);
            }
        }
    }
}
