/*
 * Lists Record items, each with a thumbnail, a day count since updatedAt, a badge, and a checkbox
 * whose look follows the shared pending set in RecycledItemRegistry. There are two click paths. A
 * debounced click on the whole row goes to the base itemClickListener. A click on the inner
 * container goes to itemListener, which uses this file's own OnItemClickListener type.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.cleanup.main.R
import app.data.entity.Record
import app.gallery.preview2.databinding.ItemRecycledBinding
import app.gallery.recycle.task.RecycledItemRegistry
import app.gallery.util.DayCalculator
import ui.fragment.base.BindingListAdapter
import app.embed.codec.Base64Decrypt
import app.embed.text.builder.DecodedText
import com.bumptech.glide.Glide
import runtime.strings.StringDecoder

/**
 * 最近删除列表适配器，展示被删除的媒体文件，提供点击和选择功能
 */
class RecycledItemAdapter : BindingListAdapter<Record>() {

    /**
     * Receives only container clicks; while it is null, those clicks are ignored.
     */
    @JvmField
    var itemListener: RecycledItemAdapter.OnItemClickListener<Record>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_item_recycled, parent, false)
        return RecycledItemViewHolder(view)
    }

    inner class RecycledItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindData(item: Record) {
            val holder = binding as ItemRecycledBinding

            val registry = RecycledItemRegistry.instance
            val pending = registry.pending
            // A null pending value counts as unselected, so every row draws the unselected
            // checkbox until the set exists.
            if (pending.value?.contains(item) == true) {
                holder.checkbox.setBackgroundResource(R.drawable.cleanupx_checkbox_selected)
            } else {
                holder.checkbox.setBackgroundResource(R.drawable.cleanupx_checkbox_unselected)
            }

            // When updatedAt is null the text is not set, so a reused row keeps whatever an
            // earlier bind wrote.
            item.updatedAt?.let {
                holder.sizeText.apply {
                    // The label is a decoded prefix, then the day count from
                    // DayCalculator.daysSince, then a decoded suffix.
                    text = DecodedText.newBuilderAfterDecode(byteArrayOf(), 37, this)
                        .append(DayCalculator.daysSince(it).toString())
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 151))
                        .toString()
                }
            }

            Glide.with(holder.thumbnail)
                .load(item.title)
                .into(holder.thumbnail)

            if (item.summary == StringDecoder.decode(byteArrayOf(), 60)) {
                holder.badge.visibility = View.VISIBLE
            } else {
                holder.badge.visibility = View.GONE
            }
        }

        init {
            itemView.setDebouncedClick {
                itemClickListener?.let { handler ->
                    val pos = layoutPosition
                    val item = adapter.items[pos] as Record
                    handler.onItemClick(it, pos, item)
                }
            }

            // The binding is read in init, so it must already be available when the base holder
            // finishes construction.
            val holder = binding as ItemRecycledBinding
            holder.container.setDebouncedClick {
                itemListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.items[pos] as Record
                    listener.onItemClick(it, pos, item)
                }
            }
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, data: T)
    }
}
