/*
 * Binds MediaItem2 entries as selectable thumbnail rows. A row click hands the item at the current
 * position to the optional listener. The checkbox toggles the item in the shared SelectionManager
 * and asks the adapter to rebind that row, which then reads its checkbox drawable back from the
 * selection set.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.selection.SelectionManager
import app.model.MediaItem2
import net.sandroidsh.rxctseasy.zq.R
import core.module.cleanup.binding.ItemMediaChildBinding
import ui.fragment.base.BindingListAdapter
import app.util.files.FileUtils
import com.strings.builder.helper.MessageBuf
import com.bumptech.glide.Glide

class CleanupMediaAdapter(
    var listener: ((MediaItem2?) -> Unit)?
) : BindingListAdapter<MediaItem2>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaViewHolder(view)
    }


    inner class MediaViewHolder(parent: View) : BindingViewHolder(parent) {
        init {
            // Looks up the item by layoutPosition at click time instead of capturing it at bind,
            // so a recycled holder reports the row it currently shows.
            parent.setOnClickListener {
                listener?.invoke(
                    adapterItems.get(layoutPosition) as MediaItem2
                )
            }
        }

        override fun bindData(data: MediaItem2) {
            val item = data as MediaItem2

            // The type icon shows only when height equals 3. Both branches set visibility, so a
            // recycled view never keeps the previous row's icon.
            if (item!!.height == 3) {
                (binding as ItemMediaChildBinding).typeIcon.visibility = View.VISIBLE
            } else {
                (binding as ItemMediaChildBinding).typeIcon.visibility = View.GONE
            }

            // thumbnail(0.3f) first shows a copy at 30% of the target size while the full image
            // from artwork.artist loads.
            Glide.with((binding as ItemMediaChildBinding).thumbnail).asDrawable().thumbnail(0.3f)
                .load(item.artwork?.artist).into(
                    (binding as ItemMediaChildBinding).thumbnail
                )


            var isCheck = false
            // Selection is a contains check on the shared set, so it relies on MediaItem2
            // equality. isCheck keeps this result for the checkbox handler below.
            if (SelectionManager.getInstance().selected.contains(item)) {
                (binding as ItemMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                isCheck = true
            } else {
                (binding as ItemMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                isCheck = false
            }

            // The check state is refreshed when the item is rebound after notifyItemChanged
            (binding as ItemMediaChildBinding).checkBox.setOnClickListener {
                if (isCheck) {
                    (binding as ItemMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                } else {
                    (binding as ItemMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                }

                SelectionManager.getInstance().toggle(item)
                adapter.notifyItemChanged(layoutPosition)
            }


            // The size text ends with the formatted size value followed by its unit.
            val size = item.sizeBytes

            (binding as ItemMediaChildBinding).sizeText.text =
                (MessageBuf.newBuilderAfterDecode(byteArrayOf(), 142, (binding as ItemMediaChildBinding).sizeText)
                    .append(FileUtils.formatSizeValue(size))
                    .append(FileUtils.getSizeUnit(size))
                    .toString())
        }
    }
}
