/*
 * Starts a staggered series of coin-icon flights inside a container, with one ValueAnimator per
 * coin. Each coin's start and end points are the window positions of the from and to views, made
 * relative to the container. A new ImageView is added at the start point. FlyAnimatorUpdater moves
 * it on each frame, and FlyAnimatorListener removes it at the end and notifies the caller. The
 * same callback receives the start and end events of every coin, but no progress updates.
 */
package anim.flight

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.embed.codec.Base64Decrypt

/**
 * 金币飞行动画：在容器内让若干金币图标依次从起点视图飞向终点视图
 */
object RewardAnimator {
    private val TAG = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 90)

    fun playFlyAnimations(
        container: ViewGroup?, from: View?, to: View, count: Int, callback: FlyAnimator.FlyListener?
    ) {
        // A count of zero or less logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 143),
                Base64Decrypt.decrypt(byteArrayOf(), 100) + count
            )
            return
        }
        // Coins start 200 ms apart and each flies for 800 ms. For example, coin 2 starts at 400
        // ms.
        for (i in 0 until count) {
            val delay = i * 200L
            // Nulls are checked per coin, so each coin logs a warning and is skipped.
            if (container == null || from == null) {
                Log.w(
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 134),
                    Base64Decrypt.decrypt(byteArrayOf(), 217) + container +
                        Base64Decrypt.decrypt(byteArrayOf(), 252) + from +
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 34) + to
                )
                continue
            }
            if (delay < 0) {
                Log.w(
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 51),
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 186) + delay
                )
                continue
            }

            // 获取父容器、开始和结束视图的位置信息
            val parentLocation = IntArray(2)
            val fromLocation = IntArray(2)
            val toLocation = IntArray(2)
            // All positions are read now, before any delay, so a view that moves while a coin
            // waits is not followed.
            container.getLocationInWindow(parentLocation)
            from.getLocationInWindow(fromLocation)
            to.getLocationInWindow(toLocation)

            // 计算相对父容器的位置偏移
            val fromBounds = FlyAnimator.Bounds(
                fromLocation[0] - parentLocation[0],
                fromLocation[1] - parentLocation[1],
                from.width,
                from.height
            )
            // Example: a container at window (0,100) and a view at (40,300) give left 40 and top
            // 200.
            val toBounds = FlyAnimator.Bounds(
                toLocation[0] - parentLocation[0],
                toLocation[1] - parentLocation[1],
                to.width,
                to.height
            )

            // 创建飞行图标视图
            val flyIcon = ImageView(container.context).apply {
                // The icon is placed at the from view's top-left. The layout params passed to
                // addView give it the from view's size.
                setImageResource(app.libcommon.R.drawable.libcommon_lottery_dial_gold_icon)
                x = fromBounds.left.toFloat()
                y = fromBounds.top.toFloat()
            }

            // 添加飞行图标到父容器
            container.addView(flyIcon, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

            // 创建属性动画
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 800L // 动画持续时间
                repeatCount = 0 // 不重复动画
                interpolator = AccelerateDecelerateInterpolator() // 加速减速插值器
                // 添加动画更新监听器
                addUpdateListener(
                    FlyAnimatorUpdater(
                        null,
                        icon = flyIcon,
                        fromBounds = fromBounds,
                        toBounds = toBounds
                    )
                )
                // 添加动画开始/结束监听器
                addListener(
                    FlyAnimatorListener(
                        container = container,
                        icon = flyIcon,
                        onStartCallback = callback,
                        onEndCallback = callback,
                        animator = this
                    )
                )
            }
            // The icon is already visible at its start point while it waits out this delay.
            animator.startDelay = delay
            // 启动动画
            animator.start()
        }
    }
}
