/*
 * Shows HeaderEntry items as bucket rows, each with a cover image, a title and an optional note
 * marker. The adapter inflates one row layout and wraps it in an inner view holder, which can
 * reach the adapter's items and click listener. The holder sets up a debounced click once, when it
 * is created. bindData then shows either an empty state or a rounded cover loaded by Glide from
 * the entry's extra field.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import net.sandroidsh.rxctseasy.zq.R
import app.gallery.preview2.databinding.ItemBucketBinding
import app.media.model.HeaderEntry
import ui.fragment.base.BindingListAdapter
import app.network.DimenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BindingListAdapter<HeaderEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(itemView)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The position and item are read when the click happens, not at bind time, so the
            // listener gets the row's current layoutPosition. If no listener is set, the click is
            // ignored.
            itemView.setDebouncedClick { view ->
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        view,
                        position,
                        adapter.items[position] as HeaderEntry
                    )
                }
            }
        }

        override fun bindData(item: HeaderEntry) {
            // The cast relies on the inflated row layout producing an ItemBucketBinding.
            val binding = binding as ItemBucketBinding

            // Shared load options for the cover image: 8dp corner transform, 300dp square size
            val roundedCorners = RoundedCorners(
                DimenUtils.dpToPx(
                    8f
                )
            )
            // With override, Glide decodes the image at a fixed 300dp square whatever the
            // ImageView's size. These options are rebuilt on every bind.
            val requestOptions: RequestOptions = RequestOptions()
                .transform(roundedCorners)
                .override(
                    DimenUtils.dpToPx(
                        300f
                    ), DimenUtils.dpToPx(
                        300f
                    )
                )
            // A null or empty extra skips the image load and only swaps which container is
            // visible.
            if (item.extra.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE

                // The same placeholder drawable is shown while loading and again if the load
                // fails.
                Glide.with(binding.imageView)
                    .asDrawable().load(item.extra).apply(requestOptions)
                    .placeholder(R.drawable.cleanup_gallery_images_placeholder)
                    .error(R.drawable.cleanup_gallery_images_placeholder).into(binding.imageView)
            }

            binding.titleView.text = item.value
            // Visibility is set in both branches because recycled holders keep the state of the
            // previous item.
            if (item.hasNote()) {
                binding.noteView.visibility = View.VISIBLE
            } else {
                binding.noteView.visibility = View.GONE
            }
        }
    }
}
