/*
 * Runnable that passes one ad to the context holder's openAd, so opening can be queued as a task.
 */
package ad.manager;

import com.vimedia.ad.common.ADParam;

public class OpenAdRunnable implements Runnable {
    /** 广告上下文管理器 */
    public final AppContextHolder manager;
    /** 要开启的广告参数 */
    public final ADParam adParam;

    public OpenAdRunnable(AppContextHolder manager, ADParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void run() {
        this.manager.openAd(this.adParam);
    }
}
