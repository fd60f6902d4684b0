/*
 * Runnable that hides the "msg" ad container, if one exists, by making it invisible.
 */
package ad.manager;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class HideMsgAdRunnable implements Runnable {
    /** 上下文管理器 */
    public final AppContextHolder manager;

    public HideMsgAdRunnable(AppContextHolder manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // 1. 获取自定义(msg)广告容器视图
        FrameLayout customLayout = manager.getLayout("msg");
        // 2. 输出调试日志，表明开始隐藏流程
        Log.i("SHLog", "hideMsgAD0");
        // 3. 容器存在则将其可见性设置为 INVISIBLE，隐藏广告
        if (customLayout != null) {
            // INVISIBLE keeps the container's space and children. ShowMsgAdRunnable can later make
            // it visible again without rebuilding it.
            customLayout.setVisibility(View.INVISIBLE);
        }
    }
}
