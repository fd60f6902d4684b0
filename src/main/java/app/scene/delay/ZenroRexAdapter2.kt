/*
 * Shows ToggleState entries as detail rows, each filled with its provider's icon, title, an
 * optional header line and a size formatted from the provider id. Only statusView takes clicks,
 * debounced, and they reach the adapter's item click listener with the row's position and item.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.files.FileUtils
import app.ads.gate.setDebouncedClick
import net.sandroidsh.rxctseasy.zq.R
import app.ui.binding2.NetworkInfoBinding
import app.ads.placement.ToggleState
import ui.fragment.base.BindingListAdapter

class ZenroRexAdapter2 :
    BindingListAdapter<ToggleState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        return ZenroRexViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_junk_detail_child,
                group,
                false
            )
        )
    }

    inner class ZenroRexViewHolder(
        view: View
    ) : BindingViewHolder(view), View.OnClickListener {

        /**
         * The holder is statusView's click handler, so a tap elsewhere on the row does not reach
         * onClick.
         */
        init {
            (binding as NetworkInfoBinding).statusView.setDebouncedClick(this)
        }

        override fun bindData(item: ToggleState) {
            (binding as NetworkInfoBinding).setViewModel(item)
            (binding as NetworkInfoBinding).iconView.setImageDrawable(item.provider.icon)
            (binding as NetworkInfoBinding).descView.text = item.provider.title

            val extra = item.provider.header?.value
            // nameView shows only for a non-null, non-empty header value; both branches set
            // visibility, so a reused holder does not keep the previous row's state.
            if (extra.isNullOrEmpty() == false) {
                (binding as NetworkInfoBinding).nameView.visibility = View.VISIBLE
                (binding as NetworkInfoBinding).nameView.text = extra
            } else {
                (binding as NetworkInfoBinding).nameView.visibility = View.GONE
            }

            (binding as NetworkInfoBinding).valueView.text = FileUtils.formatSize(item.provider.id)
        }

        override fun onClick(v: View) {
            itemClickListener?.apply {
                // Position is read at click time, and the item comes from adapter.items rather
                // than the one passed to bindData.
                val pos = layoutPosition
                onItemClick(v, pos, adapter.items[pos] as ToggleState)
            }
        }
    }
}
