/*
 * Navigates through ARouter to a route decoded from bytes, then advances the guide dialog's step,
 * stores it and closes the dialog.
 */
package app.cleanup.media

import android.view.View
import app.embed.codec.Base64Decrypt
import app.storage.cache.CacheStore
import com.alibaba.android.arouter.launcher.ARouter

class OptionClickListener(private val dialog: CleanupGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = ByteArray(0)

        ARouter.getInstance()
            .build(Base64Decrypt.decodeAndDecrypt(path, 171))
            .navigation()

        // The step is incremented before saving, so the cache holds the new step.
        ++dialog.step
        CacheStore.getInstance().putInt(dialog.step)
        dialog.dismiss()
    }
}
