/*
 * An item-check listener whose onItemCheck ignores the position and does nothing.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class NoOpIntCallbackC : AppManagerAdapter.OnItemCheckListener {
    override fun onItemCheck(position: Int) {
    }
}
