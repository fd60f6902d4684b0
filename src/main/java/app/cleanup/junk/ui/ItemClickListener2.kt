package app.cleanup.junk.ui

import android.view.View
import app.cleanup.common.ui.DismissClickListener
import app.scenes.guide.ScenesLandingBase

class ItemClickListener2(val holder: ScanHeaderAdapterHolder) : DismissClickListener.OnItemClickListener {

    override fun onItemClick(v: View, position: Int, data: Any) {
        val item = data as ScenesLandingBase
        item.requestLanding(holder.context)
    }
}
