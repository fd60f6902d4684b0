/*
 * Handles the two toolbar buttons of a PhraseFragment: back sends a local broadcast whose action
 * string is decoded at runtime, while the wallet button finishes the activity hosting the
 * fragment.
 */
package phrase.ui.observer

import android.content.Intent
import app.base.ui.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.broadcast.local.LocalBroadcaster
import support.codec.StringDecoder

class HeaderActionListener(private val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        val application = AppComponentHolder.baseAppComponent.application
        LocalBroadcaster.obtain(application)
            .send(Intent(StringDecoder.deobfuscateString(byteArrayOf(), 235)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
