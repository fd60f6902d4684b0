/*
 * Reports CLOSE to the fragment's status callback, then ends its host through finishHost.
 */
package app.ad.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(
    @JvmField val adFragment: AdFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adFragment.statusCallback.accept(AdStatus.CLOSE)
        AdFragment.finishHost(adFragment)
    }
}
