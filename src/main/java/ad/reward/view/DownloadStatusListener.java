package ad.reward.view;

import ad.video.download.AdManager;

/**
 * Mirrors download state onto the action button label: download, percentage, install, open.
 * actionView may be null after close clears it; updates are then skipped.
 */
public class DownloadStatusListener implements AdManager.DownloadListener2 {

    public final RewardVideoAd rewardVideoAd;

    public DownloadStatusListener(RewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onDownloadStart(String url, String filePath) {

        if (rewardVideoAd.actionView != null) rewardVideoAd.actionView.setText("下载");
    }

    @Override
    public void onDownloadProgress(int progress, String filePath) {

        if (rewardVideoAd.actionView != null) rewardVideoAd.actionView.setText(progress + "%");
    }

    @Override
    public void onDownloadFinish(final String filePath) {

        if (rewardVideoAd.actionView != null) rewardVideoAd.actionView.setText("安装");
    }

    @Override
    public void onInstalled(String url, String packageName) {
        if (rewardVideoAd.actionView != null) rewardVideoAd.actionView.setText("打开");
    }

    /**
     * The install's start leaves the label unchanged.
     */
    @Override
    public void onInstallStart(String error) {

    }
}
