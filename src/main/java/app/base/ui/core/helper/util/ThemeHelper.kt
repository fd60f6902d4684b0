package app.base.ui.core.helper.util

import android.content.Context
import net.sandroidsh.rxctseasy.zq.R

/** The scan headers' backgrounds. */
object ThemeHelper {
    /** The header background of a scan that found some junk (the warning one is cleanup_junk_waring). */
    @JvmStatic
    fun getHeaderBackground(context: Context): Int = R.drawable.bg_header_scan
}
