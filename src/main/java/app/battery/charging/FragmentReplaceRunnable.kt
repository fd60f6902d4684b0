/*
 * Swaps the host activity's whole content area for a new EmptyScreenFragment under a fixed tag,
 * with custom enter and exit animations. It is a Runnable so that NewsStateObserver can post it to
 * a queue.
 */
package app.battery.charging

import app.battery.lock.screen.res.R
import app.emptyscreen.ui.EmptyScreenFragment
import v.tdh.sh.NewsHost

class FragmentReplaceRunnable(val host: NewsHost) : Runnable {
    override fun run() {
        val manager = host.supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_replace_in_anim, R.anim.fragment_replace_out_anim)
        transaction.replace(android.R.id.content, EmptyScreenFragment(), o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 224))
        // commit() applies the transaction asynchronously, and it throws if the host has already
        // saved its instance state.
        transaction.commit()
    }
}
