package ad.headline.view;

import com.vimedia.ad.common.ADParam;

/** A shown splash whose view takes taps: a tap counts as the ad's click and ends the splash. */
public class SplashHost {
    public final SplashAdManager manager;
    /** The ad a tap goes to. */
    public ADParam clickTarget;

    public SplashHost(SplashAdManager manager, ADParam clickTarget) {
        this.manager = manager;
        this.clickTarget = clickTarget;
    }

    public static void handleClick(SplashHost owner, ADParam target) {
        if (target != null) {
            target.onClicked();
            owner.manager.dismissSplash(target);
        }
    }
}
