/*
 * Reports a decoded notice through EventDispatcher, then dismisses the AlbumFragment when the view
 * is clicked.
 */
package app.cleanup.media

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt

class CancelClickListener(
    private val dialog: AlbumFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 231))
        dialog.dismiss()
    }
}
