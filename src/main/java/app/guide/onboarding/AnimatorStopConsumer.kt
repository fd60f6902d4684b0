/*
 * Stops whatever animator the shared reference holds each time any value is accepted.
 */
package app.guide.onboarding

import app.model.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AnimatorStopConsumer(val animatorRef: Ref.ObjectRef<BaseAnimator?>) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        animatorRef.element?.stop()
    }
}
