/*
 * Handles a click on a gallery item by putting the clicked record and the fragment's path into a
 * Bundle, then navigating through ARouter to a decoded route with that bundle attached.
 */
package app.gallery.preview2

import android.os.Bundle
import android.view.View
import app.data.entity.Record
import app.embed.codec.Base64Decrypt
import app.text.TextUtil
import ui.fragment.base.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter

class ImageItemClickListener(private val holder: GalleryFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // The cast throws if the item is null or is not a Record.
        val record = item as Record
        val extras = Bundle()
        extras.putParcelable(TextUtil.decodeNormalText(byteArrayOf(), 51), record)
        extras.putString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 78), holder.path)

        ARouter.getInstance().build(TextUtil.decodeNormalText(byteArrayOf(), 181))
            .withBundle(TextUtil.decodeNormalText(byteArrayOf(), 116), extras)
            .navigation()
    }
}
