/*
 * When a value arrives, starts an animation on the host's anchor view, bound to the activity's
 * lifecycle. It then reports a notice. The animator is placed in a shared reference so another
 * consumer holding the same reference can stop it later.
 */
package app.guide.onboarding

import app.debug.cache.EventDispatcher
import app.model.ValueConsumer
import app.ui.anim.AnimatorHelper
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import textutil.bytecipher.ByteStringDecoder

class GuideLifecycleConsumer(
    val host: GuidePermissionAction,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>
) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val scope = host
        val targetView = scope.anchorView
        val activity = scope.activity
        animatorRef.element = AnimatorHelper.start(
            targetView,
            activity.lifecycle
        )
        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(), 28))
    }
}
