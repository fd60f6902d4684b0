/*
 * Repositions the landing header's animation view once, after the first layout change of the view
 * the listener is attached to. It removes the fragment's tracked view, then adds a new one across
 * the header and content layouts and stores it back on the fragment.
 */
package app.landing.header.clean

import android.view.View
import app.base.ui.AppComponentHolder
import app.ui.binding2.MainLayoutBinding
import app.util.DisplayUtils

class LandingLayoutListener(private val fragment: LandingHeaderReportFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int
    ) {
        // Runs only once: the animation view is re-attached after the first layout pass.
        view.removeOnLayoutChangeListener(this)
        with(fragment) {
            presenter.removeFromParent(trackedView)
            // The offset is -30 dp converted to pixels: at density 2.0, -60 + 0.5 = -59.5, and
            // toInt truncates it to -59.
            trackedView = presenter.addAnimationView(
                (mBinding as MainLayoutBinding).headerLayout,
                (mBinding as MainLayoutBinding).contentLayout,
                20,
                (DisplayUtils.getDisplayMetrics(
                    byteArrayOf(), 37, AppComponentHolder.baseAppComponent.context().resources
                ).density * -30.0f + 0.5f).toInt(),
                100f
            )
        }
    }
}
