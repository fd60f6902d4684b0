package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.selection.SelectionManager
import app.model.MediaItem2
import com.app.res.Drawables
import com.app.res.LayoutIds
import com.app.res.databinding.ClearButtonListener
import ui.fragment.base.BindingListAdapter
import app.util.files.FileUtils
import com.strings.builder.helper.MessageBuf
import com.bumptech.glide.Glide as oO0OoOO

class CleanupMediaAdapter(
    var listener: ((MediaItem2?) -> Unit)?
) : BindingListAdapter<MediaItem2?>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(LayoutIds.cleanup_item_media_child, parent, false)
        return MediaViewHolder(view)
    }


    inner class MediaViewHolder(parent: View) : BindingViewHolder(parent) {
        init {
            parent.setOnClickListener {
                listener?.invoke(
                    adapterItems.get(layoutPosition) as MediaItem2
                )
            }
        }

        override fun bindData(data: MediaItem2?) {
            val item = data as MediaItem2

            if (item!!.height == 3) {
                (binding as ClearButtonListener).typeIcon.visibility = View.VISIBLE
            } else {
                (binding as ClearButtonListener).typeIcon.visibility = View.GONE
            }

            oO0OoOO.with((binding as ClearButtonListener).thumbnail).asDrawable().thumbnail(0.3f)
                .load(item.artwork?.artist).into(
                    (binding as ClearButtonListener).thumbnail
                )


            var isCheck = false
            if (SelectionManager.getInstance().selectedItems.contains(item)) {
                (binding as ClearButtonListener).checkBox.setBackgroundResource(Drawables.cleanup_box_recovery_selet)
                isCheck = true
            } else {
                (binding as ClearButtonListener).checkBox.setBackgroundResource(Drawables.cleanup_box_recovery_nor)
                isCheck = false
            }

            // The check state is refreshed when the item is rebound after notifyItemChanged
            (binding as ClearButtonListener).checkBox.setOnClickListener {
                if (isCheck) {
                    (binding as ClearButtonListener).checkBox.setBackgroundResource(Drawables.cleanup_box_recovery_nor)
                } else {
                    (binding as ClearButtonListener).checkBox.setBackgroundResource(Drawables.cleanup_box_recovery_selet)
                }

                SelectionManager.getInstance().toggle(item)
                adapter.notifyItemChanged(layoutPosition)
            }


            val size = item.sizeBytes

            (binding as ClearButtonListener).sizeText.text =
                (MessageBuf.newBuilderAfterDecode(byteArrayOf(), 142, (binding as ClearButtonListener).sizeText)
                    .append(FileUtils.INSTANCE.formatSizeValue(size))
                    .append(FileUtils.INSTANCE.getSizeUnit(size))
                    .toString())
        }
    }
}
