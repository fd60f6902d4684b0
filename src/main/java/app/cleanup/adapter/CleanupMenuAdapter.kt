/*
 * Binds Envelope items into menu rows inflated from cleanup_item_menu and forwards debounced taps
 * to the adapter's item click listener with the tapped position and item. Each bind sets the icon
 * and body, then picks one of two row states from meta.id.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.cleanup.model.Envelope
import app.embed.codec.Base64Decrypt
import app.log.util.LogFormat
import app.main.R
import app.main.databinding.CleanupItemMenuBinding
import app.util.files.FileUtils
import ui.fragment.base.BindingListAdapter

class CleanupMenuAdapter : BindingListAdapter<Envelope>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching to the RecyclerView, so the row view itself is returned
        // rather than the container.
        return ItemHolder(inflater.inflate(R.layout.cleanup_item_menu, container, false))
    }

    inner class ItemHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Position and item are read when the tap happens, not at bind time, so a moved row
            // still reports its current item.
            itemView.setDebouncedClick { view ->
                itemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    adapter.items[layoutPosition] as Envelope
                )
            }
        }

        override fun bindData(item: Envelope) {
            val binding = binding as CleanupItemMenuBinding
            // Priority is used directly as a drawable resource id.
            binding.iconView.setBackgroundResource(item.priority)
            // Rows with a known non-zero size show it and become clickable
            item.meta?.takeIf { it.id != 0L }?.let {
                // Here meta.id is treated as a byte count: the title joins the subject, a decoded
                // separator, the formatted value and its unit.
                binding.titleView.text = LogFormat.newBuilderAfterDecode(byteArrayOf(), 223, binding.titleView).append(item.subject)
                    .append(TextUtil.ByteStringDecoder.ByteStringDecoder.decode(byteArrayOf(), 67)).append(FileUtils.formatSizeValue(it.id))
                    .append(FileUtils.getSizeUnit(it.id)).toString()
                itemView.isClickable = true
                binding.actionView.text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 112)
                binding.actionView.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } ?: run {
                binding.titleView.text = item.subject
                binding.actionView.text = TextUtil.ByteStringDecoder.ByteStringDecoder.decode(byteArrayOf(), 219)
                binding.actionView.background = null
                itemView.isClickable = false
            }
            // Body text is set in both states.
            binding.bodyView.text = item.body
        }
    }
}
