/*
 * Keeps the holder's action button label in step with download progress by rewriting its text in
 * each NativeData.o0Ooo00 callback.
 */
package ad.nativead.view;

import com.vimedia.ad.nat.NativeData;

public class DownloadStatusListener implements NativeData.o0Ooo00 {

    public final ActionButtonHolder holder;

    public DownloadStatusListener(ActionButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void o0Ooo00(int percent, String name) {
        holder.buttonView.setText("点击下载");
    }

    @Override
    public void ooOo0oOO() {
        holder.buttonView.setText("点击安装");
    }

    @Override
    public void oO0OoOO() {
        holder.buttonView.setText("点击打开");
    }

    @Override
    public void oooOo000(int percent) {
        holder.buttonView.setText("下载" + percent + "%");
    }
}
