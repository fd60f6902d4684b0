/*
 * Builds an ad fragment for a flow path derived from this factory's FlowParams and reports events
 * tied to that path. createFragment converts the params once and dispatches an event before
 * requesting the fragment. It then hands over a status consumer that dispatches one more event for
 * each display, complete or reward status. setCallback anchors the loader at the bottom with zero
 * bounds and a cleared stack.
 */
package app.flow.pathfragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.ui.AdFragment
import app.config4.AppSettings
import app.debug.cache.EventDispatcher
import app.flow.fragment.FlowFragmentFactory
import app.flow.fragment.FragmentProvider
import app.launch.AdLoaderBuilder
import app.model.ValueConsumer
import app.web.action.ActionListener

/**
 * Fragment Factory，根据[FlowFragmentFactory.FlowParams]中的FlowPath生成广告Fragment，并按广告状态上报事件
 */
class FlowPathFragmentFactory(private val params: FlowFragmentFactory.FlowParams) :
    FragmentProvider {
    override fun createFragment(
        slot: AppSettings.AdSlot,
        listener: ActionListener
    ): Fragment? {
        // Computed once and captured by the consumer, so every event from this fragment carries
        // the same param.
        val path = params.toFlowPath()
        // Fires as soon as a fragment is requested, before any ad status is reported.
        EventDispatcher.dispatchEvent(
            "",
            path.param
        )
        return AdFragment.factory.createFragment(
            "TYl4kBVWRD/p2uw2OeaHXo6v4rZk9erltHVine/0r+hy",
            object : ValueConsumer<AdStatus> {
                override fun accept(status: AdStatus?) {
                    // Each matching status sends its own event, so an ad that reaches reward can
                    // produce three status events. Null and all other statuses fall into else and
                    // send nothing.
                    when (status) {
                        AdStatus.display -> EventDispatcher.dispatchEvent(
                            "",
                            path.param
                        )

                        AdStatus.complete -> EventDispatcher.dispatchEvent(
                            "",
                            path.param
                        )

                        AdStatus.reward -> EventDispatcher.dispatchEvent(
                            "",
                            path.param
                        )

                        else -> {}
                    }
                }
            },
        )
    }

    override fun setCallback(builder: AdLoaderBuilder) {
        builder.gravity = Gravity.BOTTOM
        builder.setBounds(0, 0, 0, 0)
        builder.clearStack = true
    }
}
