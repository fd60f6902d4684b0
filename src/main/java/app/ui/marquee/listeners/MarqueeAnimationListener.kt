/*
 * Steps a MarqueeView through its items: on start it sets the animating flag, and on end it
 * advances currentIndex with wraparound, builds that item's view, adds it when it has no parent
 * and clears the flag.
 */
package app.ui.marquee.listeners

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(
    private val marqueeView: MarqueeView
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // _依据循环状态决定动画去留
        if (marqueeView.animating) {
            animation.cancel()
        }
        marqueeView.animating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // _增加索引并在越界后重置
        marqueeView.currentIndex++
        if (marqueeView.currentIndex >= marqueeView.items.size) {
            // With 3 items, index 2 steps to 3, which equals the size and wraps back to 0.
            marqueeView.currentIndex = 0
        }

        // _构建布局内容
        val nextView = marqueeView.createItemView(marqueeView.items[marqueeView.currentIndex])

        // _绑定到布局容器
        if (nextView.parent == null) {
            // A view that already has a parent is not added again, since addView throws for a view
            // that has a parent.
            marqueeView.addView(nextView)
        }

        // _标记动画停止
        marqueeView.animating = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
