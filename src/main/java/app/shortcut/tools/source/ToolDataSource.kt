/*
 * Contract for loading and saving tool items and mapping a type code to an icon.
 */
package app.shortcut.tools.source

import app.shortcut.tools.model.ToolItem

interface ToolDataSource {

    suspend fun loadTools(): List<ToolItem>

    suspend fun saveTools(tools: List<ToolItem>): Boolean

    fun getIconRes(type: Int): Int

}
