/*
 * Supplies a fixed catalogue of eight tool entries and maps each tool type code to a drawable
 * resource, as the ToolDataSource implementation. loadTools builds a new list on every call, and
 * saveTools stores nothing. The codes created in loadTools match the getIconRes branches one for
 * one.
 */
package app.shortcut.tools

import app.embed.codec.Base64Decrypt
import app.shortcut.tools.model.ToolItem
import app.shortcut.tools.source.ToolDataSource
import net.sandroidsh.rxctseasy.zq.R

class ToolRepository : ToolDataSource {

    companion object {
        // Runs once when the class is loaded.
        init {
            Base64Decrypt.decode(byteArrayOf(), 75)
        }
    }

    override suspend fun loadTools(): List<ToolItem> {
        return mutableListOf<ToolItem>().apply {
            add(ToolItem(111))
            add(ToolItem(211))
            add(ToolItem(311))
            add(ToolItem(411))
            add(ToolItem(511))
            add(ToolItem(611))
            add(ToolItem(711))
            add(ToolItem(811))
        }
    }

    /**
     * Always returns false, whatever list is passed, and keeps no state.
     */
    override suspend fun saveTools(tools: List<ToolItem>): Boolean {
        return false
    }

    /**
     * Unknown codes fall back to the weather icon, so type 999 gets the same drawable as 111.
     */
    override fun getIconRes(type: Int): Int {
        return when (type) {
            111 -> { R.drawable.cleanup_icon_tools_weather }
            211 -> { R.drawable.cleanup_icon_tools_calendar }
            311 -> { R.drawable.cleanup_icon_tools_flow }
            411 -> { R.drawable.cleanup_icon_tools_parameter }
            511 -> { R.drawable.cleanup_icon_tools_flashlight_open }
            611 -> { R.drawable.cleanup_icon_tools_font }
            711 -> { R.drawable.cleanup_icon_tools_alarm }
            811 -> { R.drawable.cleanup_icon_tools_album }
            else -> { R.drawable.cleanup_icon_tools_weather }
        }
    }

}
