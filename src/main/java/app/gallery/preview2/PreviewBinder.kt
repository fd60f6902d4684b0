/*
 * Item-click handler that opens a VideoFragment dialog for the clicked record's title.
 */
package app.gallery.preview2

import android.view.View
import app.embed.codec.Base64Decrypt
import ui.fragment.base.OnItemClickListener
import app.data.entity.Record
import app.cleanup.media.VideoFragment
import app.gallery.preview.PreviewActivity

class PreviewBinder(val host: PreviewActivity) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // The record is looked up in host.mediaList by position, not taken from item; title!!
        // throws if the title is null.
        VideoFragment(host.mediaList[position].title!!)
            .showDialog(host.supportFragmentManager, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246))
    }
}
