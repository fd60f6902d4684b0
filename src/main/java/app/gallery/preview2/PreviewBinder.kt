package app.gallery.preview2

import android.view.View
import app.embed.codec.Base64Decrypt
import app.gallery.base.adapter.listener.OnItemClickListener
import app.data.entity.Record
import app.cleanup.media.VideoFragment
import app.gallery.preview.PreviewActivity

class PreviewBinder(val host: PreviewActivity) : OnItemClickListener<Record> {
    override fun onItemClick(view: View, position: Int, item: Record) {
        VideoFragment(host.mediaList[position].title!!)
            .showDialog(host.supportFragmentManager, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246))
    }
}
