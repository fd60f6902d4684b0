/*
 * Reports a notice through the event dispatcher on every click, whichever view was clicked.
 */
package app.guide.onboarding

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.StringDecoder

object GuideClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.onNotice(
            StringDecoder.decode(byteArrayOf(), 224)
        )
    }
}
