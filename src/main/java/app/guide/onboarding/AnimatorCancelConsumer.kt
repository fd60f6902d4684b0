package app.guide.onboarding

import app.model.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Stops the running animator and cancels the pending job once the guide goes away.
 */
class AnimatorCancelConsumer(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>
) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        animatorRef.element?.stop()
        jobRef.element?.cancel()
    }
}
