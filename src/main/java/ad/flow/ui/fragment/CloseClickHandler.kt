/*
 * On a close tap, reports AdStatus.CLOSE to the first slot's consumer, then finishes the
 * fragment's activity.
 */
package ad.flow.ui.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickHandler(private val fragment: UnlockRedPackPlusFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        this.fragment.slotOneStatusCallback.accept(AdStatus.CLOSE)
        UnlockRedPackPlusFragment.finishActivity(this.fragment)
    }
}
