/*
 * Helpers for tab handling. One finds a configured tab item by type string among the session
 * config's four tab slots. Another logs a tab position and visibility change and sends it as a
 * local broadcast. A third maps a tab type integer to its TabLayout tab.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import app.analytics.EventLogger
import app.config.online.SessionManager
import app.config4.TabConfig
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.tabs.BaseTab
import com.google.android.material.tabs.TabLayout

object TabsHelper {
    init {
        // Decoded once when the object is loaded; the result is not kept.
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 140)
    }

    fun findTabByType(tabType: String): TabConfig.TabItem? {
        // If cConfig is null, every slot is null and none matches, so the result is null; with
        // duplicate types, the earliest slot wins.
        return listOf(
            SessionManager.getSession().cConfig?.tab1,
            SessionManager.getSession().cConfig?.tab2,
            SessionManager.getSession().cConfig?.tab3,
            SessionManager.getSession().cConfig?.tab4,
        ).find {
            it?.type == tabType
        }
    }

    fun broadcastTabChange(context: Context, position: Int, isShow: Boolean) {
        val tag = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 42)
        val builder = StringBuilder()
        // appendDecoded writes into builder, which then gets another string and isShow appended
        // before logging.
        LogHelper.appendDecoded(ByteArray(0), 140, builder, position)
        EventLogger.logError(tag, builder.append(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 15)).append(isShow).toString())
        val intent = Intent(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 253)).apply {
            putExtra(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 139), position)
            putExtra(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 5), isShow)
        }

        // The broadcast reaches only receivers registered with this LocalBroadcastManager in the
        // same process.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun getTabForType(tabLayout: TabLayout, tabs: List<BaseTab>, type: Int): TabLayout.Tab? {
        // This relies on tabs and tabLayout sharing one order; indexOfFirst gives -1 when no tab
        // has the type, which is logged and returns null.
        val position = tabs.indexOfFirst { it.getType() == type }

        if (position < 0) {
            EventLogger.logError(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 71), "${o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 173)}$type")
            return null
        }
        return tabLayout.getTabAt(position)

    }

}
