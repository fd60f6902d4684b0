package app.scenes.pre

import android.view.View
import app.ui.binding.GuidePageBinding

/**
 * 佈局變化監聽器，用於在按鈕的佈局確定後啟動手指提示動畫
 *
 * @param fragment 準備場景的Fragment
 */
class PrepareLayoutListener(private val fragment: ScenePreFragment) : View.OnLayoutChangeListener {
    /**
     * 當佈局發生變化時觸發的回呼方法
     * 
     * 按鈕的佈局完成後，若Fragment可見則顯示手指提示動畫
     *
     * @param v 發生佈局變化的視圖
     * @param left 左邊界
     * @param top 上邊界
     * @param right 右邊界
     * @param bottom 下邊界
     * @param oldLeft 舊左邊界
     * @param oldTop 舊上邊界
     * @param oldRight 舊右邊界
     * @param oldBottom 舊下邊界
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // 移除監聽器，避免重複觸發
        v.removeOnLayoutChangeListener(this)
        
        // 確保Fragment當前處於可見狀態
        if (fragment.isVisible) {
            // 顯示手指提示動畫
            fragment.finger = fragment.fingerHelper.showFinger(
                rootView = (fragment.binding as GuidePageBinding).rootLayout,
                anchor = (fragment.binding as GuidePageBinding).primaryButton,
                fingerSize = 130f
            )
        }
    }
}
