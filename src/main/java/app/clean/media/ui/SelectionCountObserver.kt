/*
 * Reacts to changes in the selected-items list. It rewrites a count label for two known categories
 * and keeps the select-all box and the adapter's select mode in step with whether every item is
 * selected.
 */
package app.clean.media.ui

import app.clean.R
import app.embed.codec.Base64Decrypt.decodeAndDecrypt
import app.log.util.LogHelper
import androidx.lifecycle.Observer
import lib.strings.StringDecoder.decodeString

class SelectionCountObserver<T>(val holder: CyleLorFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast assumes the observed value is a List and throws otherwise.
        val items = value as List<*>
        // Only these two decoded categories update the label, and any other category leaves the
        // text unchanged.
        when (this.holder.category) {
            decodeAndDecrypt(byteArrayOf(), 230) -> {
                val textView = holder.mBinding.textView
                textView
                    .setText(LogHelper.newBuilderAfterDecode(byteArrayOf(), 128, textView).append(decodeString(byteArrayOf(), 214))
                                 .append(items.size).append('张')
                                 .toString())
            }
            decodeAndDecrypt(byteArrayOf(), 127) -> {
                val textView2 = holder.mBinding.textView
                textView2
                    .setText(LogHelper.newBuilderAfterDecode(byteArrayOf(), 129, textView2).append(decodeAndDecrypt(byteArrayOf(), 95))
                                 .append(items.size).append('个')
                                 .toString())
            }
        }
        // With 3 of 3 items selected, the box shows the selected drawable. An empty list, a size
        // mismatch or a null holder.items falls through to the unselected state.
        if (items.isNotEmpty() && items.size == this.holder.items?.size) {
            val imageView = this.holder.mBinding.selectAllBox
            imageView.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            this.holder.selectMode = true
            // A full refresh redraws every row so each one reflects the new selectMode.
            this.holder.adapter.notifyDataSetChanged()
            return
        }
        val imageView2 = this.holder.mBinding.selectAllBox
        imageView2.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
        this.holder.selectMode = false
        this.holder.adapter.notifyDataSetChanged()
    }
}
