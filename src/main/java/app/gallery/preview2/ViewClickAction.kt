/*
 * Stateless click action that saves a record string through RecordStore, then navigates with
 * ARouter to a path from Base64Decrypt.decodeAndDecrypt.
 */
package app.gallery.preview2

import android.view.View
import app.embed.codec.Base64Decrypt
import app.storage.cache.RecordStore
import com.alibaba.android.arouter.launcher.ARouter

object ViewClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        RecordStore.saveRecord(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 130))
        ARouter.getInstance().build(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 108)).navigation()
    }
}
