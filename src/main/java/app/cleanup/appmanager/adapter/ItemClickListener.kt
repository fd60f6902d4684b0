/*
 * Forwards a row click to the adapter's item-check listener, passing this row's position.
 */
package app.cleanup.appmanager.adapter

import android.view.View

class ItemClickListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If no listener is set, the click is ignored.
        owner.listener?.onItemCheck(position)
    }
}
