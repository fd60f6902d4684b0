/*
 * Mirrors an ad's download and install progress on the holder's skip text label, switching it to a
 * download label, a percentage, an install label and an open label as events arrive.
 */
package app.ad.interstitial;

import ad.video.download.AdManager;

public class DownloadStatusListener implements AdManager.DownloadListener2 {
    public final InterstitialVideoAd holder;

    public DownloadStatusListener(InterstitialVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void onDownloadStart(String url, String name) {
        if (holder.skipText != null) holder.skipText.setText("下载");
    }

    @Override
    public void onDownloadProgress(int progress, String name) {
        // The progress value is shown as given, so 42 becomes "42%"; it is not clamped.
        if (holder.skipText != null) holder.skipText.setText(progress + "%");
    }

    @Override
    public void onDownloadFinish(String name) {
    }

    @Override
    public void onInstallStart(String name) {
        if (holder.skipText != null) holder.skipText.setText("安装");
    }

    @Override
    public void onInstalled(String name, String packageName) {
        if (holder.skipText != null) holder.skipText.setText("打开");
    }
}
