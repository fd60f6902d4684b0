/*
 * Forwards a click to the owning GalleryPreviewAdapter's itemClickListener, passing the view, the
 * holder's layout position and the Record at that position; when no listener is set, the click
 * does nothing.
 */
package app.cleanup.adapter2

import android.view.View
import app.data.entity.Record

/**
 * 预览列表条目的点击监听，把点击转发给所属适配器的条目点击回调
 */
class ViewClickListener(@JvmField val holder: GalleryPreviewAdapter.GalleryPreviewViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val handler = holder.outerAdapter().itemClickListener
        handler?.let {
            val pos = holder.layoutPosition
            val item = holder.outerAdapter().adapter.items[pos] as Record
            handler.onItemClick(v, pos, item)
        }
    }
}
