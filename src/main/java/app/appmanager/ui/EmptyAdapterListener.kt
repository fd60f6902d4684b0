/*
 * An item-check listener that ignores every event, for pages that need no reaction to checks.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyAdapterListener() : AppManagerAdapter.OnItemCheckListener {
    override fun onItemCheck(checkedItem: Int) {
    }
}
