/*
 * Full-screen variant of ContainerActivity: its onPreCreate hook sets the decor view's system UI
 * flags and, on Android P and later, lets the window extend into display-cutout short edges.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import app.container2.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 全屏容器 activity
 */
@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : ContainerActivity() {

    override fun onPreCreate(savedInstanceState: Bundle?) {
        val w: Window = window
        // 沉浸式全屏：隐藏状态栏和导航栏
        w.decorView.setSystemUiVisibility(5638)
        // The cutout-mode field exists only from API 28, which is why this is version-gated; older
        // devices keep their default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = w.getAttributes()
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is edited in place, so it must be set back on the window for
            // the change to take effect.
            w.setAttributes(lp)
        }
    }
}
