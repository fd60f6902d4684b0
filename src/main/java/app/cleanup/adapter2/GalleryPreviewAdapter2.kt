/*
 * Shows TrackRecord items as gallery preview rows. onCreateViewHolder inflates the row layout into
 * a ViewHolder. Its click handler passes the tapped row's position and item to itemClickListener,
 * and bindData loads an image and shows or hides the clear button.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.embed.codec.Base64Decrypt
import net.sandroidsh.rxctseasy.zq.R
import app.media.model.TrackRecord
import app.gallery.preview2.databinding.ItemGalleryPreviewBinding
import com.bumptech.glide.Glide
import ui.fragment.base.BindingListAdapter

class GalleryPreviewAdapter2: BindingListAdapter<TrackRecord>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.cleanupx_item_gallery_preview,parent,false)
        return ViewHolder(view)
    }
    inner class ViewHolder(itemView : View) : BindingViewHolder(itemView){
        init {
            // layoutPosition is read when the click happens, not when the holder is built, so the
            // item looked up matches the row's current place in adapter.items.
            itemView.setDebouncedClick { view ->
                itemClickListener?.onItemClick(view, layoutPosition ,this@GalleryPreviewAdapter2.adapter.items[layoutPosition] as TrackRecord)
            }
        }
        override fun bindData(data: TrackRecord) {
            val media = data
            val binding = this.binding as ItemGalleryPreviewBinding
            val imageView = binding.imageView
            // The artist field, not url, is the image source handed to Glide.
            val imageUrl = media.artist
            Glide.with(imageView)
                .load(imageUrl)
                .thumbnail(0.33f)
                .into(imageView)
            // The clear button is shown only when url equals this decoded string. Otherwise it is
            // GONE, so it takes no space in the row.
            if (media.url == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 44)) {
                binding.clearButton.visibility = View.VISIBLE
            } else {
                binding.clearButton.visibility = View.GONE
            }
        }
    }
}
