/*
 * On click, saves one string to RecordStore, sends another to EventDispatcher, and then shows the
 * gallery's dialogRunner under a third string. The dialog is skipped when dialogRunner is null.
 */
package app.gallery.preview2

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.storage.cache.RecordStore
import app.gallery.viewer.GalleryActivity
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class ShowDialogClickListener(private val gallery: GalleryActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val s = o0Ooo00.oo00ooO0(
            byteArrayOf(), 158
        )
        RecordStore.saveRecord(s)
        EventDispatcher.onNotice(o0Ooo00.oo00ooO0(
            byteArrayOf(), 120
        ))
        gallery.dialogRunner?.show(gallery.supportFragmentManager, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 68))
    }

}
