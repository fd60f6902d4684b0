/*
 * Shows TrackRecord items as gallery rows: onCreateViewHolder inflates each row and
 * GalleryViewHolder binds it, loading the item's artist value as an image and showing a mark when
 * the url matches a decoded constant. Row clicks are debounced and passed to the base adapter's
 * itemClickListener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import net.sandroidsh.rxctseasy.zq.R
import app.gallery.preview2.databinding.ItemGalleryBinding
import app.media.model.TrackRecord
import ui.fragment.base.BindingListAdapter
import app.embed.codec.Base64Decrypt
import com.bumptech.glide.Glide

/**
 * 画廊列表适配器，加载条目缩略图，并按条目类型显示标记
 */
class GalleryAdapter : BindingListAdapter<TrackRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindData(item: TrackRecord) {
            val holder = binding as ItemGalleryBinding

            // The thumbnail request at a third of full size appears first; centerCrop fills the
            // view and crops whatever overflows it.
            Glide.with(holder.imageView)
                .load(item.artist)
                .thumbnail(0.33f)
                .centerCrop()
                .into(holder.imageView)

            if (item.url == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 130)) {
                holder.selectedMark.visibility = View.VISIBLE
            } else {
                holder.selectedMark.visibility = View.GONE
            }
        }

        init {
            itemView.setDebouncedClick {
                itemClickListener?.let { handler ->
                    val pos = layoutPosition
                    // layoutPosition indexes the shared items list, and the cast assumes every
                    // entry there is a TrackRecord.
                    val item = adapter.items[pos] as TrackRecord
                    handler.onItemClick(it, pos, item)
                }
            }
        }
    }
}
