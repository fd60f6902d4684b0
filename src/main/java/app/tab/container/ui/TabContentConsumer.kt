/*
 * Applies the result of a tab content load to the container's views. A Result2 holding a Fragment
 * hides the overview section and swaps that fragment into the container's child fragment host. A
 * result without one keeps the overview visible, hides the progress indicator and shows the
 * result's message as error text.
 */
package app.tab.container.ui

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.crashreport.FragmentNavigator
import app.log.util.LogHelper
import app.lifecycle.tracking.TabContainerBinding
import app.model.Result2
import app.model.ValueConsumer

class TabContentConsumer<T>(
    private val container: BaseTabContainerFragment
) : ValueConsumer<Any> {

    override fun accept(outcome: Any) {
        // Any input that is not a Result2 throws ClassCastException. The value is cast as
        // nullable, so a missing value takes the error branch.
        val reduction = outcome as Result2<*>
        val nested = reduction.value as Fragment?

        if (nested != null) {
            LogHelper.setLinearVisibility(byteArrayOf(), 137, (container.binding as TabContainerBinding).sectionOverview, LinearLayout.GONE)
            FragmentNavigator.switchFragment(
                container.childFragmentManager,
                nested,
                (container.binding as TabContainerBinding).tabContainerFragmentContainer.id,
                ""
            )
        } else {
            container.showTabContainer()
            (container.binding as TabContainerBinding).tabContainerProgress.visibility = View.GONE
            (container.binding as TabContainerBinding).tabContainerErrorText.text = reduction.message ?: ""
        }
    }
}
