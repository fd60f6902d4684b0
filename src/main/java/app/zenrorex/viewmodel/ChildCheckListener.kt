/*
 * Handles a tap on a child row. It flips that row's enabled flag, works out again whether the
 * parent counts as selected, and then rebuilds the list.
 */
package app.zenrorex.viewmodel

import android.view.View
import app.ads.placement.ToggleState
import ui.fragment.base.OnItemClickListener
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

/**
 *
 * 子级监听
 *
 */
class ChildCheckListener(val host: ZenroRexFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // An item that is not a ToggleState makes this cast throw.
        val bean = item as ToggleState
        val viewModel = ZenroRexFragment.viewModelOf(host)
        bean.enabled = !bean.enabled
        // If the entries list is null, the parent is marked visible.
        val holder = bean.options
        // 子项全部选中时父级才选中
        holder.visible = holder.entries?.all { it.enabled } ?: true
        viewModel.refreshSelection()
    }
}
