/*
 * Forwards a guide click to the host's real target view, then logs an event carrying the guide
 * view model's id.
 */
package app.guide.onboarding

import android.view.View
import app.base.util.TextUtil
import app.debug.cache.EventDispatcher
import app.log.util.LogHelper

class GuideClickListener(val guideHolder: GuideStartAction) :
    View.OnClickListener {
    override fun onClick(view: View) {
        guideHolder.host.target.performClick()
        // Reading value creates the lazy view model on first access if it does not exist yet.
        val id = guideHolder.host.guideHolder.lazyViewModel.value.id.toString()
        val params = LogHelper.newEventParams(byteArrayOf(), 117, id)
        params.put(TextUtil.decode(byteArrayOf(), 31), id)
        LogHelper.sendEvent(byteArrayOf(), 26, EventDispatcher, params)
    }
}
