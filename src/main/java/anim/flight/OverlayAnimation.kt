package anim.flight

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class OverlayAnimation(
    var imageFolder: String = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 251),
    var animationAsset: String = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 83),
    var loop: Boolean = true
) {

        /**
         * @param container the container the animation view is added to
         * @param viewToAnimateOver the view the animation is placed over
         * @param xDp horizontal offset added to the animation position
         * @param yDp vertical offset added to the animation position
         * @param animationSizeInDp width and height of the animation in dp
         */
        fun show(
            container: ViewGroup,
            viewToAnimateOver: View,
            xDp: Int = 0,
            yDp: Int = 0,
            animationSizeInDp: Float = 60f
        ): View {

            // location on window [x, y]
            val container_loc = IntArray(2)
            val viewToAnimateOver_loc = IntArray(2)

            container.getLocationInWindow(container_loc)
            viewToAnimateOver.getLocationInWindow(viewToAnimateOver_loc)

            val lottieView = LottieAnimationView(container.context)
                lottieView.setImageAssetsFolder(imageFolder)
                lottieView.setAnimation(animationAsset)
            if (loop) lottieView.setRepeatCount(LottieDrawable.INFINITE)
                lottieView.playAnimation()

            // calculate animation center point
            val animationSize =
                    dpToPx(animationSizeInDp).toInt()
            val x =
                    (viewToAnimateOver_loc[0] - container_loc[0]) +
                            (viewToAnimateOver.width - animationSize) / 2 + xDp


            val y =
                    (viewToAnimateOver_loc[1] - container_loc[1]) +
                            (viewToAnimateOver.height - animationSize) / 2 +
                            yDp

                lottieView.setX(x.toFloat())
                lottieView.setY(y.toFloat())

                container.addView(
                    lottieView,
                    ViewGroup.LayoutParams(animationSize, animationSize)
                )
            return lottieView
        }
}
