/*
 * Supplies a guide list item whose view is the inflated first-guide layout. A debounced click on
 * its image is forwarded to the optional listener.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import app.core.modules.board.databinding.DazibaoItemGuideFirstBinding
import app.ads.gate.setDebouncedClick
import ui.item.base.ItemProvider

class GuideItemFactory(
    private val onClickListener: View.OnClickListener?
) : ItemProvider {
    override val viewType: Int
        get() = 4
    override val priority: Int
        get() = 48
    override val spanCount: Int
        get() = 90
    override val layoutId: Int
        get() = -18

    override fun createView(inflater: LayoutInflater): View {
        val binding = DazibaoItemGuideFirstBinding.inflate(inflater)

        binding.guideIv.setDebouncedClick {
            // With no listener given, the click does nothing.
            onClickListener?.onClick(it)
        }
        return binding.root
    }
}
