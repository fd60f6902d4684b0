/*
 * Runnable that makes the "msg" ad container visible. It also calls showMsgAd when the container
 * already holds content and msgStatus is 1.
 */
package ad.manager;

import android.view.View;
import android.widget.FrameLayout;

public class ShowMsgAdRunnable implements Runnable {
    /** 上下文管理器 */
    public final AppContextHolder manager;

    public ShowMsgAdRunnable(AppContextHolder manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FrameLayout frameLayout = manager.getLayout("msg");
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            // Both conditions are needed. An empty container is only made visible, and so is any
            // msgStatus other than 1.
            if (frameLayout.getChildCount() > 0 && manager.msgStatus == 1) {
                manager.showMsgAd();
            }
        }
    }
}
