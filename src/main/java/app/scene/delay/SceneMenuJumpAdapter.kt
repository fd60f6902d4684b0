/*
 * Shows SimpleParcelable entries as scene menu rows, filling each from the scene that
 * ScenesManager returns for the item's type; a debounced row click is passed to the adapter's item
 * click listener, if one is set.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.AppComponentHolder
import app.ads.gate.setDebouncedClick
import net.sandroidsh.rxctseasy.zq.R
import app.ui.binding2.ItemInfoBinding
import app.ads.placement.SimpleParcelable
import ui.fragment.base.BindingListAdapter
import codec.text.StringCodec
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneMenuJumpAdapter :
    BindingListAdapter<SimpleParcelable>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        return SceneMenuJumpViewHolder(
            inflater.inflate(
                R.layout.scenes_item_menu_jump,
                group,
                false
            )
        )
    }

    inner class SceneMenuJumpViewHolder(
        view: View
    ) : BindingViewHolder(view) {

        init {
            view.setDebouncedClick {
                itemClickListener?.apply {
                    // Position and item are read when the click fires, so the listener gets
                    // whatever adapter.items holds at that position now, not the item bound
                    // earlier.
                    val pos = layoutPosition
                    onItemClick(it, pos, adapter.items[pos] as SimpleParcelable)
                }
            }
        }

        override fun bindData(item: SimpleParcelable) {
            (binding as ItemInfoBinding).setItem(item)
            val scenes = ScenesManager.getInstance().getScene(item.type)
            // With no scene for this type, only descView is set, to a decoded string, and the
            // margin is left as it was.
            if (scenes == null) {
                (binding as ItemInfoBinding).descView.text =
                    StringCodec.decode(byteArrayOf(), 38)
            } else {
                (binding as ItemInfoBinding).actionView.setImageResource(item.retryCount)
                (binding as ItemInfoBinding).descView.text = scenes.state.title
                (binding as ItemInfoBinding).nameView.text = scenes.state.description
                // 设置第一行的边距
                val margin = (binding as ItemInfoBinding).rootLayout.layoutParams as RecyclerView.LayoutParams
                // Only a row whose item equals the first SimpleParcelable in adapterItems gets the
                // margin; every other row is reset to 0, since holders are reused. Example:
                // density 2.0 gives 2.0 * 8 + 0.5 = 16.5, truncated to 16 px.
                margin.topMargin = adapterItems?.firstOrNull {
                    it is SimpleParcelable
                }?.takeIf { it == item }?.let {
                    // 8dp converted to pixels
                    val resources = AppComponentHolder.baseAppComponent.application.resources
                    (resources.displayMetrics.density * 8f + 0.5f).toInt()
                } ?: 0
            }
        }
    }
}
