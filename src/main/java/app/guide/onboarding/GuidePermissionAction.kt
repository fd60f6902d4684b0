/*
 * Function object that asks GuideHelper to show the onboarding guide over anchorView, passing the
 * controller's canShowGuide() result. Its show callback first dismisses any earlier guide. It then
 * builds a new Guide with highlight sizing, visibility and click listeners and two components,
 * stores it on the controller and shows it in the activity. The listeners receive either this
 * action or a shared animator reference.
 */
package app.guide.onboarding

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.ui.AppComponentHolder
import app.guide.overlay.GuideHelper
import app.log.util.LogHelper
import app.ui.guide.GuideItemFactory
import app.ui.guide.ImageGuideItemFactory
import app.ui.listeners.DialogCallbacks
import app.ui.listeners.DualClickListener
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.module.dazibao.R
import kotlin.jvm.internal.Ref

class GuidePermissionAction(
    val controller: GuideController,
    val anchorView: View,
    val activity: FragmentActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        // canShowGuide() is evaluated on each invoke, so session changes between calls are picked
        // up.
        GuideHelper.showGuide(
            controller.canShowGuide(),
            anchorView,
            showCallback = {
                // Shared between the visibility callbacks of the guide
                val stateRef = Ref.ObjectRef<BaseAnimator?>()
                controller.guide?.dismiss()
                val guideHost = activity

                // 创建各种监听器
                val clickListener = GuideTargetClickListener(this@GuidePermissionAction)
                val clickDialogListener = GuideClickListener2
                val guideClickListener = GuideCloseClickListener(this@GuidePermissionAction)
                val guideListener = GuideLifecycleConsumer(this@GuidePermissionAction, stateRef)
                val guideShowListener = AnimatorStopConsumer(stateRef)

                controller.guide = Guide.Builder().apply {
                    setTargetView(anchorView)
                    setAlpha(178)
                    // Converts 8dp to pixels, rounding half up: at density 2.75, 8 × 2.75 + 0.5 =
                    // 22.5, truncated to 22.
                    setHighlightCorner(
                        (LogHelper.displayMetricsOf(
                            byteArrayOf(),
                            37,
                            AppComponentHolder.baseAppComponent.context().resources
                        ).density * 8.0f + 0.5f).toInt()
                    )
                    // The padding uses the same 8dp-to-pixel conversion as the corner radius.
                    setHighlightPadding(
                        (LogHelper.displayMetricsOf(
                            byteArrayOf(),
                            37,
                            AppComponentHolder.baseAppComponent.context().resources
                        ).density * 8.0f + 0.5f).toInt()
                    )
                    config.outsideTouchable = false
                    setOverlayTarget(false)
                    // guideListener and guideShowListener hold the same stateRef, so an animator
                    // one stores is visible to the other.
                    setOnVisibilityChangedListener(DialogCallbacks(guideListener, guideShowListener))
                    // Each target click reaches both the listener bound to this action and the
                    // shared GuideClickListener2 object.
                    setOnTargetClickListener(DualClickListener(clickListener, clickDialogListener))
                    addComponent(ImageGuideItemFactory(R.drawable.dazibao_img_guide_click_1))
                    addComponent(GuideItemFactory(guideClickListener))
                }.build(guideHost).also {
                    // show runs inside also, before the built guide is assigned to
                    // controller.guide, so the old guide must already have been dismissed above.
                    it.show(guideHost)
                }
            }
        )
        // Returns true whether or not the guide was actually shown.
        return true
    }
}
