/*
 * Shows Record items as a grid of preview images whose source is each record's title. Where the
 * summary matches a reference value, the row also gets a visible clear button.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sandroidsh.rxctseasy.zq.R
import app.data.entity.Record
import app.gallery.preview2.databinding.ItemGalleryPreviewBinding
import ui.fragment.base.BindingListAdapter
import com.bumptech.glide.Glide

class GalleryPreviewAdapter : BindingListAdapter<Record>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(itemView)
    }

    inner class GalleryPreviewViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /**
         * Returns the enclosing adapter instance, so code given only this holder can reach it.
         */
        fun outerAdapter(): GalleryPreviewAdapter = this@GalleryPreviewAdapter

        override fun bindData(item: Record) {
            val binding = binding as ItemGalleryPreviewBinding
            // thumbnail(0.33f) first shows a copy at one third of the size while the full image
            // loads. centerCrop fills the view.
            Glide.with(binding.imageView).load(item.title)
                .thumbnail(0.33f).centerCrop()
                .into(binding.imageView)
            // The select view is shown only for entries whose summary matches the expected value
            if (item.summary == o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 253)) {
                binding.clearButton.visibility = View.VISIBLE
                // A new listener, built from this holder, is attached on every bind of a matching
                // item.
                binding.clearButton.setOnClickListener(
                    ViewClickListener(this)
                )
            } else {
                // Every other summary hides the button, including a null one.
                binding.clearButton.visibility = View.GONE
            }
        }
    }
}
