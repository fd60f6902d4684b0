package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Shows a tapping-finger animation (a Lottie asset with its image folder) over a button, to point the user at it.
 * The finger is drawn in the root view's overlay, so the root's layout is left alone; it goes away with
 * [removeFinger] or when [owner] is destroyed.
 */
class FingerHelper(
    private val animationAsset: String,
    private val imageFolder: String,
    private val loop: Boolean,
    private val owner: LifecycleOwner
) {
    private val shown = HashMap<View, ViewGroup>()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                shown.keys.toList().forEach { removeFinger(it) }
            }
        })
    }

    /** Puts a finger of [fingerSize] dp centred on [anchor] and starts it; returns it for removeFinger. */
    fun showFinger(rootView: ViewGroup, anchor: View, fingerSize: Float = 90f): View {
        val size = (fingerSize * rootView.resources.displayMetrics.density).toInt()
        val finger = LottieAnimationView(rootView.context).apply {
            setFailureListener { }
            imageAssetsFolder = imageFolder
            repeatCount = if (loop) LottieDrawable.INFINITE else 0
            if (animationAsset.isNotEmpty()) setAnimation(animationAsset)
        }
        val rootPos = IntArray(2).also { rootView.getLocationInWindow(it) }
        val anchorPos = IntArray(2).also { anchor.getLocationInWindow(it) }
        val left = anchorPos[0] - rootPos[0] + anchor.width / 2 - size / 2
        val top = anchorPos[1] - rootPos[1] + anchor.height / 2 - size / 2
        finger.measure(
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        )
        finger.layout(left, top, left + size, top + size)
        rootView.overlay.add(finger)
        shown[finger] = rootView
        finger.playAnimation()
        return finger
    }

    fun removeFinger(finger: View?) {
        val root = shown.remove(finger ?: return) ?: return
        (finger as? LottieAnimationView)?.cancelAnimation()
        root.overlay.remove(finger)
    }
}
