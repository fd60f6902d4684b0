/*
 * Item-check listener that accepts every position and does nothing with it.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

/**
 * 不做任何处理的列表项选中监听器。
 */
class IdlePageListener : AppManagerAdapter.OnItemCheckListener {
	override fun onItemCheck(position: Int) = Unit
}
