/*
 * Builds and shows a highlight guide over the host's target view, replacing any guide still
 * showing. It creates two references, one for an animator and one for a job, both starting null.
 * The on-shown consumer fills them, and the on-dismiss consumer stops and cancels whatever they
 * hold. The new guide is saved on the controller, so a later call can dismiss it.
 */
package app.guide.onboarding

import app.base.ui.AppComponentHolder
import app.guide.R
import app.ui.guide.GuideClickCloseGuideCoroutine
import app.ui.guide.ImageGuideItemFactory
import app.ui.listeners.DialogCallbacks
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Replaces any guide that is still showing with a new one pointing at the host's target view.
 */
class GuideStartAction(
    val host: GuideLifecycleAction
) : () -> Unit {
    override fun invoke() {
        val animatorRef = Ref.ObjectRef<BaseAnimator?>()
        animatorRef.element = null
        val jobRef = Ref.ObjectRef<Job?>()
        jobRef.element = null
        // The old guide must be dismissed here because the controller field is overwritten at the
        // end.
        host.guideHolder.guide?.dismiss()
        val controller = host.guideHolder
        val activity = host.activity
        val anchor = host.target
        val clickAction = GuideClickListener(this)
        val onShown = GuideStartConsumer(this, animatorRef, jobRef)
        val onDismiss = AnimatorCancelConsumer(animatorRef, jobRef)
        val builder = Guide.Builder()
        builder.setTargetView(anchor)
        builder.setAlpha(0)
        // 8dp in pixels
        builder.setHighlightCorner(
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 8f + 0.5f).toInt()
        )
        // This uses the same 8dp-to-pixel rounding as the corner. For example, a density of 3
        // gives 24.5, which truncates to 24.
        builder.setHighlightPadding(
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 8f + 0.5f).toInt()
        )
        builder.config.outsideTouchable = false
        builder.setOverlayTarget(true)
        builder.setOnVisibilityChangedListener(DialogCallbacks(onShown, onDismiss))
        builder.setOnActionListener(GuideClickCloseGuideCoroutine(clickAction))
        builder.addComponent(ImageGuideItemFactory(R.drawable.dazibao_img_guide_click_2))
        val guide = builder.build(activity)
        guide.show(activity)
        controller.guide = guide
    }
}
