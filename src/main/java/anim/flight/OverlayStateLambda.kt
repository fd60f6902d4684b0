/*
 * Holds the view, bounds, container and listener for one animation. When invoked with a LiveData
 * of events, it observes that LiveData for the activity's lifecycle through an AnimationObserver,
 * which reads these fields.
 */
package anim.flight

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.lifecycle.AnimationEvent
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

class OverlayStateLambda(
    val lifecycleOwner: FragmentActivity,
    val listener: FlyAnimator.FlyListener?,
    val imageView: ImageView,
    val fadeIn: FlyAnimator.Bounds,
    val fadeOut: FlyAnimator.Bounds,
    val container: ViewGroup,
    duration: Long
) : Lambda<Unit>(1), (MutableLiveData<AnimationEvent?>) -> Unit {

        override fun invoke(liveData: MutableLiveData<AnimationEvent?>) {
            liveData.observe(lifecycleOwner, AnimationObserver(this))
        }
    }
