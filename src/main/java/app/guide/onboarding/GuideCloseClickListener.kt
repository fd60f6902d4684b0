/*
 * On click, records the current time in guide storage, dismisses the guide held by the host's
 * controller, then reports a notice.
 */
package app.guide.onboarding

import android.view.View
import app.debug.cache.EventDispatcher
import app.guide.storage.GuideStorage
import textutil.bytecipher.ByteStringDecoder

/**
 * Stores the click time, dismisses the guide and reports the click.
 */
class GuideCloseClickListener(val host: GuidePermissionAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        val storage = GuideStorage.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        storage.store.encode(ByteStringDecoder.decode(byteArrayOf(), 7), currentTimeMillis)
        // If no guide is set, nothing is dismissed, but the timestamp and the notice still happen.
        host.controller.guide?.dismiss()
        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(), 80))
    }
}
