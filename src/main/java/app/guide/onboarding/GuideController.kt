/*
 * View model that holds the onboarding guide overlay, decides from the current session whether it
 * may be shown, and dismisses it when the view model is cleared.
 */
package app.guide.onboarding

import app.config.online.SessionManager
import app.embed.codec.StringDecoder
import ui.fragment.base.ObservableViewModel
import com.mc.cpyr.guide.Guide
import com.vellafen.module.dazibao.manager.DazibaoGuide

class GuideController : ObservableViewModel() {
    val lazyViewModel = lazy { DazibaoGuide() }
    /**
     * Assigned when a guide is built; it stays null until then, so onCleared does nothing.
     */
    var guide: Guide? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

    /**
     * Returns false when there is no session or no msgCfg, and true only when isSdkTypeEqual() is
     * false.
     */
    fun canShowGuide(): Boolean {
        val session = SessionManager.getSession()
        if (session != null) {
            val msgCfg = session.msgCfg
            if (msgCfg != null && !msgCfg.isSdkTypeEqual()) {
                return true
            }
        }
        return false
    }

    override fun onCleared() {
        guide?.dismiss()
    }
}
