/*
 * When the guide becomes visible, starts the target view's animation bound to the activity
 * lifecycle and launches dismissGuideAfterDelay in a coroutine in the controller's scope.
 */
package app.guide.onboarding

import app.core.scope.CursorColumns
import app.model.ValueConsumer
import app.ui.anim.AnimatorHelper
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GuideStartConsumer(
    val host: GuideStartAction,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>
) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val targetView = host.host.target
        val lifecycleOwner = host.host.activity
        animatorRef.element = AnimatorHelper.start(targetView, lifecycleOwner.lifecycle)
        // The job is kept in the shared reference so AnimatorCancelConsumer can cancel it when the
        // guide is dismissed.
        jobRef.element = CursorColumns.scopeOf(host.host.guideHolder)
            .launch { dismissGuideAfterDelay(this@GuideStartConsumer) }
    }
}
