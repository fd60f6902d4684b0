/*
 * Each click advances the guide dialog's step and stores the new value through CacheStore.
 */
package app.cleanup.media

import android.view.View
import app.storage.cache.CacheStore

class CountClickListener(
    private val dialog: CleanupGuideDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.step += 1
        CacheStore.getInstance().putInt(dialog.step)
    }
}
