package app.guide.onboarding

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.scope.CursorColumns
import app.guide.overlay.GuideHelper

/**
 * Shows the fountain on the target view and hands over to [GuideStartAction].
 */
class GuideLifecycleAction(
    val guideHolder: GuideController,
    val target: View,
    val activity: FragmentActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            CursorColumns.scopeOf(guideHolder),
            target,
            GuideStartAction(this)
        )
        return true
    }
}
