/*
 * Shows a list of SceneSection rows, each bound through its data-binding view model with a
 * size-formatted description. The whole row and its icon both send debounced clicks to the holder.
 * The holder passes the tapped view, its position and the item to the adapter's item click
 * listener, if one is set.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.scene.R
import app.ui.binding2.NetworkItemBinding
import app.ads.placement.SceneSection
import app.util.files.FileUtils
import ui.fragment.base.BindingListAdapter

class ZenroRexAdapter : BindingListAdapter<SceneSection>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ZenroRexViewHolder(inflater.inflate(
            R.layout.cleanup_item_junk_detail_parent, parent, false
        ))
    }

    inner class ZenroRexViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {

        init {
            // One listener serves both views, so the receiver can tell them apart only by the view
            // that onClick passes on.
            itemView.setDebouncedClick(this)
            (binding as NetworkItemBinding).iconView.setDebouncedClick(this)
        }

        override fun bindData(data: SceneSection) {
            (binding as NetworkItemBinding).setViewModel(data)

            (binding as NetworkItemBinding).descView.text = FileUtils.formatSize(data.version)
        }

        override fun onClick(v: View) {
            itemClickListener?.run {
                // layoutPosition indexes adapter.items directly, and nothing happens when no item
                // click listener is set.
                val position: Int = layoutPosition
                onItemClick(v, position, adapter.items[position] as SceneSection)
            }
        }
    }
}
