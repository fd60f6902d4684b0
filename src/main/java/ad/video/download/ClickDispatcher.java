/*
 * Runnable that reads the AdManager's clickUrl when it runs, not when it is built, and passes it
 * to the click listener.
 */
package ad.video.download;

public class ClickDispatcher implements Runnable {
    public final AdManager adInfo;
    public final AdManager.AdClickListener clickListener;

    @Override
    public void run() {
        this.clickListener.onClick(adInfo.clickUrl);
    }

    public ClickDispatcher(AdManager adManager, AdManager.AdClickListener listener) {
        this.adInfo = adManager;
        this.clickListener = listener;
    }
}
