/*
 * Copies an image from one view into an overlay inside a container and hands each copy to a
 * ValueAnimatorController to move it toward a second view. fly works out both views' bounds
 * relative to the container from their window coordinates. It adds an ImageView copy at the first
 * view's place and starts one animation per copy, each 200 ms later than the one before.
 * interpolateView places and sizes a view along the straight line between two Bounds for a
 * fraction from 0 to 1.
 */
package anim.flight

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.lifecycle.ValueAnimatorController
import app.embed.codec.Base64Decrypt
import app.embed.text.BuilderDecoder
import app.feed.callback.CommonUtils
import com.mc.cpyr.lib_common.utils.anim.AnimType
import text.util.ByteCipher

object FlyAnimator {

    /**
     * Runs once, when the object is first accessed; the returned value is discarded.
     */
    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 133)
    }

    /**
     * Callback for a flight; fly passes it only to the first copy it launches, so the later copies
     * report nothing.
     */
    interface FlyListener {
        fun onAnimationStart(animation: Animator)

        fun onAnimationEnd(animation: Animator)

        fun update(value: Float)
    }

    /**
     * Mutable rectangle in pixels, relative to the container passed to fly; equality and hashing
     * compare all four fields.
     */
    class Bounds(var left: Int, var top: Int, var width: Int, var height: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false
            return left == other.left && top == other.top && width == other.width && height == other.height
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier hash, so Bounds that are equal by equals give the same hash
            // code.
            var result = left
            result = 31 * result + top
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            // Puts helper-returned strings between the fields in the order left, top, width,
            // height, then passes the builder to BuilderDecoder.appendAndBuild for the final text.
            val builder = StringBuilder()
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 127)).append(left)
                .append(ByteCipher.decode(byteArrayOf(), 38)).append(top)
                .append(ByteCipher.decode(byteArrayOf(), 201)).append(width)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 93)).append(height)
            return BuilderDecoder.appendAndBuild(byteArrayOf(), 17, builder)
        }
    }

    /**
     * Views that implement this supply the image for the flying copy, and it takes priority over
     * an ImageView's own drawable.
     */
    interface DrawableSource {
        val drawable2: Drawable
    }

    /**
     * duration is used as a count of copies, not a time: duration 3 launches copies with delays 0,
     * 200 and 400 ms, each running 800 ms.
     */
    fun fly(view: ViewGroup?, viewA: View?,
            viewB: View, duration: Int, flyListener: FlyListener) {

        // Zero or negative counts only log a warning and start nothing.
        if (duration <= 0) {
            Log.w(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 24),
                ByteCipher.decode(byteArrayOf(), 191) + duration)
            return
        }
        var index = 0
        while (index < duration) {
            val listener = if (index == 0) flyListener else null
            val delay = (index * 200L)
            // Checked on every pass, so with a null container or source view each pass logs and
            // none animates.
            if (view == null || viewA == null) {
                Log.w(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 9), ByteCipher.decode(byteArrayOf(), 109) +
                    view + ByteCipher.decode(byteArrayOf(), 125) + viewA + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 38) + viewB)
                index++
                continue
            }
            if (delay < 0) {
                Log.w(ByteCipher.decode(byteArrayOf(), 224), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 254) + delay
                )
                index++
                continue
            }

            //两个view在decorView中的位置
            val rootCoords = IntArray(2)
            val aCoords = IntArray(2)
            val bCoords = IntArray(2)
            // Window coordinates of all three views are read so that subtracting the container's
            // gives container-relative offsets.
            view.getLocationInWindow(rootCoords)
            viewA.getLocationInWindow(aCoords)
            viewB.getLocationInWindow(bCoords)
            // Example: container at (0, 100) and viewA at (40, 300) in the window give left 40,
            // top 200.
            val aViewPosition = Bounds(aCoords[0] - rootCoords[0],
                aCoords[1] - rootCoords[1],
                viewA.width,
                viewA.height)
            val bViewPosition = Bounds( bCoords[0] - rootCoords[0],
                bCoords[1] - rootCoords[1],
                viewB.width,
                viewB.height)


            val animateView = ImageView(view.context)
            // Picks the image in priority order: DrawableSource, then an ImageView's drawable,
            // else the view's background.
            if (viewA is DrawableSource) {
                animateView.setImageDrawable((viewA as DrawableSource).drawable2)
            } else if (viewA is ImageView) {
                animateView.setImageDrawable(viewA.drawable)
            } else {
                animateView.background = viewA.background
            }
            // x and y are set before addView, so the copy starts exactly over viewA, at viewA's
            // size.
            animateView.x = aViewPosition.left.toFloat()
            animateView.y = aViewPosition.top.toFloat()
            val lp = ViewGroup.LayoutParams(aViewPosition.width, aViewPosition.height)
            view.addView(animateView, lp)

            // Without an activity for viewA's context this copy is not animated and the loop moves
            // to the next index.
            val activity = CommonUtils.getActivityContextOrDefault(viewA.context)
            if (activity == null) {
                index += 1
                continue
            }
            val type: AnimType = AnimType.VALUE

            val flyController = ValueAnimatorController(activity, OverlayStateLambda(activity,
                listener,
                animateView,
                aViewPosition,
                bViewPosition,
                view,
                delay)
            )


            fun flyAnimate() {
                // Starts after this copy's delay, runs 800 ms with ease-in-out, and passes 0 and 1
                // as the start and end values.
                flyController.startAnimation(delay, 800, AccelerateDecelerateInterpolator(), 0.0f, 1.0f,
                )

            }

            flyAnimate()
            index++
        }
    }

    /**
     * Linear blend: percent 0 gives A, 1 gives B; with A.left 40, B.left 240 and percent 0.25, x
     * is 90.
     */
    @JvmStatic
    fun interpolateView(target: View,
                        viewA: Bounds,
                        viewB: Bounds, percent: Float) {
        // 计算插值
        target.x = viewA.left + (viewB.left - viewA.left) * percent
        target.y = viewA.top + (viewB.top - viewA.top) * percent
        // The target must already have layout params, as a view added with addView does.
        val layoutParams = target.layoutParams
        // Sizes are truncated by toInt: widths 100 and 50 at 0.5 give 75, and at 0.33 give 83.
        layoutParams.width = (viewA.width + (viewB.width - viewA.width) * percent).toInt()
        layoutParams.height = (viewA.height + (viewB.height - viewA.height) * percent).toInt()
        // Assigning the params back makes the view lay out again with the new size.
        target.layoutParams = layoutParams
    }

}
