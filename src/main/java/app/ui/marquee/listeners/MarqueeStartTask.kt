/*
 * A Runnable that restarts a MarqueeView by clearing its views and animation, requiring a
 * non-empty item list and showing the first item. With more than one item it loads the in and out
 * animations, optionally overriding their duration, and starts flipping. Last it attaches
 * MarqueeAnimationListener to the in animation, which advances the index from then on.
 */
package app.ui.marquee.listeners

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import text.cipher.ByteStringDecoder

/**
 * _开始执行文本滚动动画任务
 */
class MarqueeStartTask(
    private val marqueeView: MarqueeView,
    private val inAnimResId: Int,
    private val outAnimResId: Int
) : Runnable {

    override fun run() {
        // _清理现有动画状态
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // _校验数据集合存在
        if (marqueeView.items == null || marqueeView.items.isEmpty()) {
            // A null or empty list throws a RuntimeException with a decoded message, after the old
            // views were already removed.
            throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 219))
        }

        // _重置当前索引
        marqueeView.currentIndex = 0

        // _构建首项视图并加入布局
        val firstView = marqueeView.createItemView(marqueeView.items[0])
        marqueeView.addView(firstView)

        // _存在多条 时启用翻转动画
        if (marqueeView.items.size > 1) {
            // _加载进入动画
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimResId)
            // With customDuration set, the view's duration becomes the animation length in
            // milliseconds; otherwise the resource's own duration stays.
            if (marqueeView.customDuration) {
                inAnim.duration = marqueeView.duration.toLong()
            }
            // With a single item this block is skipped, so inAnimation keeps its earlier value and
            // the listener below attaches to that, or to nothing if it is null.
            marqueeView.inAnimation = inAnim

            // _加载退出动画
            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimResId)
            if (marqueeView.customDuration) {
                outAnim.duration = marqueeView.duration.toLong()
            }
            marqueeView.outAnimation = outAnim

            // _启动翻转
            marqueeView.startFlipping()
        }

        // _注册动画监听器
        marqueeView.inAnimation?.setAnimationListener(MarqueeAnimationListener(marqueeView))
    }
}
