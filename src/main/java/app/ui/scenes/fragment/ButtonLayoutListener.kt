package app.ui.scenes.fragment

import android.view.View
import app.ui.binding.RecyclerScreenBinding

/**
 * 按钮布局变化监听器
 * 
 * 用于检测按钮布局是否变化，以便在布局完成后触发特定操作
 * 通常用于在按钮位置确定后显示引导动画
 */
class ButtonLayoutListener(private val fragment: ScenesFragment) : View.OnLayoutChangeListener {

    /**
     * 当按钮布局发生变化时触发的回调
     * 
     * 在布局变化完成后显示引导动画
     * 
     * @param v 发生布局变化的视图
     * @param left 左边坐标
     * @param top 顶部坐标
     * @param right 右边坐标
     * @param bottom 底部坐标
     * @param oldLeft 旧左边坐标
     * @param oldTop 旧顶部坐标
     * @param oldRight 旧右边坐标
     * @param oldBottom 旧底部坐标
     */
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // 移除监听器，避免重复触发
        v.removeOnLayoutChangeListener(this)
        
        if (fragment.isVisible) {
            // 显示引导手指动画
            fragment.fingerprintView = fragment.fingerHelper.showFinger(
                rootView = fragment.getBinding().rootLayout,
                anchor = fragment.getBinding().actionButton,
                fingerSize = 130f
            )
        }
        
    }

}
