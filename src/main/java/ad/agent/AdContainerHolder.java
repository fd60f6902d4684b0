/*
 * Holds a container layout and an overlay layout, and publishes the most recently constructed
 * holder through the static instance field; removeLayout detaches the overlay.
 */
package ad.agent;

import android.widget.RelativeLayout;

import app.sdk.common.core.utils.MainThreadHandler;
import app.feed.callback.CommonUtils;

public class AdContainerHolder{

    public static AdContainerHolder instance;

    public RelativeLayout containerLayout;
    public RelativeLayout overlayLayout;

    public AdContainerHolder() {
        instance = this;
    }

    /**
     * 移除界面遮罩层
     */
    public void removeLayout() {
        // The null check and detach run later, on the handler's thread, so the overlay removed is
        // whatever overlayLayout holds when the runnable runs.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (overlayLayout != null) {
                    CommonUtils.detachFromParentView(overlayLayout);
                }
            }
        };
        MainThreadHandler.handler.post(runnable);
    }

}
