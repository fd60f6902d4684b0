/*
 * Opens a scene landing for the clicked item, using the holder's context.
 */
package app.cleanup.junk.ui

import android.view.View
import ui.fragment.base.OnItemClickListener
import app.scenes.guide.ScenesLandingBase

class ItemClickListener2(val holder: ScanHeaderAdapterHolder) : OnItemClickListener {

    override fun onItemClick(v: View, position: Int, data: Any?) {
        // Null or any other data type makes this cast throw.
        val item = data as ScenesLandingBase
        item.requestLanding(holder.context)
    }
}
