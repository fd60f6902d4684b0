/*
 * Item-check listener whose callback takes the position and returns without effect.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class SilentPageListener : AppManagerAdapter.OnItemCheckListener {
	override fun onItemCheck(position: Int) = Unit
}
