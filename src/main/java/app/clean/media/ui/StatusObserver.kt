/*
 * Observer that, on each change, copies the repository's item list into the fragment and switches
 * the fragment's views by whether that list has entries. When the list is null or empty, the
 * fragment's category picks one of two branches. Each branch logs an analytics event whose value
 * depends on the model's page index, then sets the status text and icon. Both paths end by
 * reapplying the sort mode with the fragment's first file id, after visibility has been set.
 */
package app.clean.media.ui

import android.view.View
import app.cleaner.core.context.AppResources
import app.model.Section
import app.events.AnalyticsTracker
import app.viewmodel.ContentViewModel
import net.sandroidsh.rxctseasy.zq.R
import app.common.text.codec.StringDecoder
import TextUtil.ByteCipher.ByteStringDecoder
import androidx.lifecycle.Observer

class StatusObserver<T>(@JvmField val holder: CyleLorFragment) : Observer<Any?> {

        override fun onChanged(data: Any?) {
            // The cast throws on null or on any value that is not a Section, so nothing below runs
            // in that case.
            val files = data as Section
            val repository = holder.mModel.repository
            // A null repository leaves items null, and the check below treats that the same as an
            // empty list.
            holder.items = repository?.items

            // No items: report the empty state for the current category and show the empty views
            if (holder.items.isNullOrEmpty()) {
                // A category that matches neither branch logs nothing and leaves the status text
                // and icon unchanged, but visibility is still set below.
                when (holder.category) {
                    StringDecoder.decode(byteArrayOf(), 171) -> {
                        // The cast requires the model to be a ContentViewModel. Page indexes 2 and
                        // 4 each pick their own event value, and every other index shares a third.
                        val imageReportEvent = when ((holder.mModel as ContentViewModel).pageIndex) {
                            2 -> {
                                ByteStringDecoder.decode(byteArrayOf(), 61)
                            }
                            4 -> {
                                StringDecoder.decode(byteArrayOf(), 164)
                            }
                            else -> {
                                ByteStringDecoder.decode(byteArrayOf(), 150)
                            }
                        }
                        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), 199), imageReportEvent)
                        holder.mBinding.statusText.text = ByteStringDecoder.decode(byteArrayOf(), 62)
                        holder.mBinding.statusIcon.background = AppResources.getResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                    }
                    StringDecoder.decode(byteArrayOf(), 191) -> {
                        val videoReportEvent = when ((holder.mModel as ContentViewModel).pageIndex) {
                            2 -> {
                                ByteStringDecoder.decode(byteArrayOf(), 61)
                            }
                            4 -> {
                                StringDecoder.decode(byteArrayOf(), 164)
                            }
                            else -> {
                                ByteStringDecoder.decode(byteArrayOf(), 150)
                            }
                        }
                        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), 235), videoReportEvent)
                        holder.mBinding.statusText.text = ByteStringDecoder.decode(byteArrayOf(), 10)
                        holder.mBinding.statusIcon.background = AppResources.getResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                    }
                }
                holder.mBinding.contentView.visibility = View.VISIBLE
                holder.mBinding.emptyView.visibility = View.GONE
                holder.mBinding.footerView.visibility = View.GONE
            } else {
                holder.mBinding.contentView.visibility = View.GONE
                holder.mBinding.emptyView.visibility = View.VISIBLE
                holder.mBinding.footerView.visibility = View.VISIBLE
            }

            // Runs for both empty and non-empty lists, using the first entry of fileIds.
            CyleLorFragment.applySortMode(holder, holder.fileIds[0])
        }
    }
