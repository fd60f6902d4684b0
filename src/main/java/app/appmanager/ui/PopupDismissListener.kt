/*
 * When a popup closes, restores the activity's tab view with the pop-up drawable and picks state 1
 * or 0 from the stored action string.
 */
package app.appmanager.ui

import android.widget.PopupWindow
import app.cleanup.core.main.R
import app.embed.codec.Base64Decrypt
import cleanup.appmanager.AppManagerActivity
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class PopupDismissListener(
    private val host: AppManagerActivity,
    private val action: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // The action is matched against two decoded strings in order, so the first match wins; any
        // other action leaves the tab view unchanged.
        when (action) {
            o0Ooo00.oo00ooO0(byteArrayOf(), 231) -> host.setTabView(R.drawable.app_manager_pop_up, 1)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 13) -> host.setTabView(R.drawable.app_manager_pop_up, 0)
        }
    }
}
