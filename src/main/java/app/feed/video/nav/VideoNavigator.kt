/*
 * Opens a video item as a dialog fragment resolved through ARouter, passing the item's hint and
 * caption as string extras, plus its footer when that is not empty. If navigation does not yield a
 * BaseDialogFragment, it logs a message and returns. Otherwise it shows the fragment
 * asynchronously and, when that completes, opens an OpenAdDialog that reports errors to
 * ErrorReporter. The ad dialog opens only if the activity is still resumed and is neither
 * finishing nor destroyed.
 */
package app.feed.video.nav

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.history.TabModel
import app.common.ui.base.dialog.BaseDialogFragment
import app.embed.codec.Base64Decrypt
import app.ad.dialog.OpenAdDialog.DialogArgs
import app.ad.dialog.OpenAdDialog
import app.io.filter.Logger2
import io.reactivex.rxjava3.kotlin.subscribeBy
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object VideoNavigator {

    /**
     * Runs once, on first access to the object, and its result is discarded.
     */
    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199)
    }

    fun openVideo(activity: FragmentActivity, item: TabModel) {
        // The caption is passed through toString, so it need not already be a String.
        val fragment = ARouter.getInstance().build(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 61))
            .withString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41), item.hint)
            .withString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 49), item.caption.toString())
            .also { post ->
                if (item.footer.isNotEmpty()) {
                    // The footer extra is added only when it is not empty.
                    post.withString(o0Ooo00.oo00ooO0(byteArrayOf(), 158), item.footer)
                }
            }
            .navigation() as? BaseDialogFragment

        // Reached when navigation returns null or a result that is not a BaseDialogFragment.
        if (fragment == null) {
            val logTag = o0Ooo00.oo00ooO0(byteArrayOf(), 76)
            // Bytes are XOR-chained; undo from the end, then apply the seed to the first byte
            val message = byteArrayOf()
            for (i in 42 downTo 1) {
                message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            }
            message[0] = (29 xor message[0].toInt()).toByte()
            Logger2.log(logTag, String(message, Charsets.UTF_8))
            return
        }

        fragment.showAsync(activity.supportFragmentManager, fragment.tag)
            .subscribeBy {
                // The callback can arrive after the user has left, so the ad dialog is shown only
                // while the activity is still resumed.
                if (!activity.isDestroyed && !activity.isFinishing && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Bytes are XOR-chained; undo from the end, then apply the seed to the first byte
                    val adBytes = byteArrayOf()
                    for (i in 8 downTo 1) {
                        adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
                    }
                    adBytes[0] = (36 xor adBytes[0].toInt()).toByte()
                    val adResult = String(adBytes, Charsets.UTF_8)
                    // The ad dialog's fragment tag is a decoded prefix followed by the same string
                    // given as the first DialogArgs value.
                    OpenAdDialog.create(
                        DialogArgs(adResult, true, false, false),
                        ErrorReporter
                    ).showAsync(activity.supportFragmentManager, o0Ooo00.oo00ooO0(byteArrayOf(), 106) + adResult).subscribe()
                }
            }
    }
}
