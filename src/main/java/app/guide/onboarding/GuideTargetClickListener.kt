package app.guide.onboarding

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.StringDecoder
import app.guide.storage.GuideStorage
import textutil.bytecipher.ByteStringDecoder

/**
 * Stores the click time, forwards the click to the anchor view and reports it.
 */
class GuideTargetClickListener(val host: GuidePermissionAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        val storage = GuideStorage.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        storage.store.encode(ByteStringDecoder.decode(byteArrayOf(), 7), currentTimeMillis)
        host.anchorView.performClick()
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 55))
    }
}
