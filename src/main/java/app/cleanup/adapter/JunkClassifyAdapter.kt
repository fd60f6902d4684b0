/*
 * Binds CleanupEntry rows that show a checkbox drawable, a label and a formatted size. Each holder
 * is its own debounced click handler for the checkbox alone. On click it forwards the view, the
 * current layout position and the entry at that position to itemClickListener. The adapter never
 * flips enabled itself, so the drawable changes only when the row is rebound.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.CleanupEntry
import app.ads.gate.setDebouncedClick
import net.sandroidsh.rxctseasy.zq.R
import core.module.cleanup.binding.ItemJunkClassifyBinding
import ui.fragment.base.BindingListAdapter
import app.util.files.FileUtils
import com.strings.builder.helper.MessageBuf
import text.codec.ByteStringDecoder

class JunkClassifyAdapter : BindingListAdapter<CleanupEntry>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false)
        return JunkViewHolder(view)
    }


    inner class JunkViewHolder(parent: View) : BindingViewHolder(parent), View.OnClickListener {
        /**
         * The handler is attached once per holder rather than in bindData, so rebinding never
         * stacks handlers, and the row is resolved only when clicked.
         */
        init {
            (binding as ItemJunkClassifyBinding).checkBox.setDebouncedClick(this)
        }

        override fun bindData(data: CleanupEntry) {
            val item = data as CleanupEntry

            // Both branches set a drawable, so a recycled view never keeps the previous entry's
            // state.
            if (item.enabled) {
                (binding as ItemJunkClassifyBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as ItemJunkClassifyBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as ItemJunkClassifyBinding).nameText.text = item.label
            (binding as ItemJunkClassifyBinding).sizeText.text =
                (MessageBuf.newBuilderAfterDecodeText(byteArrayOf(), 96, (binding as ItemJunkClassifyBinding).sizeText)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 181))
                    .append(FileUtils.formatSizeValue(item.size))
                    .append(FileUtils.getSizeUnit(item.size))
                    .toString()
                    )
        }

        override fun onClick(v: View) {
            val listener = itemClickListener
            if (listener != null) {
                val position = layoutPosition
                // Indexes adapter.items by the live layout position, so the entry matches the row
                // as it is currently laid out.
                val item = adapter.items[position] as CleanupEntry
                listener.onItemClick(
                    v,
                    position,
                    item
                )
            }
        }
    }
}
