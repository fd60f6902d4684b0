/*
 * Handles taps on a group row. The check icon selects or clears the whole group, and any other
 * view shows or hides the group's children.
 */
package app.zenrorex.viewmodel

import android.view.View
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.SceneSection
import ui.fragment.base.OnItemClickListener
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

/**
 *
 * 父级监听
 *
 */
class GroupCheckListener(val host: ZenroRexFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val bean = item as SceneSection
        if (view.id == R.id.item_check_iv) {
            val viewModel: ZenroRexViewModel = ZenroRexFragment.viewModelOf(host)
            // Every child copies the new group flag, so ticking a group selects all of its
            // children and unticking clears them all.
            bean.visible = !bean.visible
            bean.entries?.let { entries ->
                for (entry in entries) {
                    entry.enabled = bean.visible
                }
            }
            viewModel.refreshSelection()
        } else {
            val viewModel: ZenroRexViewModel = ZenroRexFragment.viewModelOf(host)
            // refreshSelection lists the children after this row only while cached is true.
            bean.cached = !bean.cached
            viewModel.refreshSelection()
        }
    }
}
