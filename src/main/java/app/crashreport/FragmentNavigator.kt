/*
 * Shows or swaps a fragment in a container through one FragmentManager transaction, logging the
 * fragment and container id first. An already added fragment is only shown again. Any other
 * fragment replaces whatever the container holds.
 */
package app.crashreport

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.embed.codec.Base64Decrypt
import TextUtil.ByteCipher.ByteStringDecoder

object FragmentNavigator {
    init {
        // Runs once, when the object is first used; the result is discarded.
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199)
    }

    fun switchFragment(fragmentHost: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 79),
            "${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 187)}${fragment}" +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 201) + containerId
        )
        Log.i(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 114),
            "${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 253)}${fragment}" +
                ByteStringDecoder.decodeString(byteArrayOf(), 214) + containerId
        )
        val helper = fragmentHost.beginTransaction()
        // An added fragment keeps its state and is not replaced; other fragments are not hidden.
        if (fragment.isAdded) {
            helper.show(fragment)
        } else {
            // An empty tag becomes null, so findFragmentByTag cannot find the fragment.
            if (tag.isEmpty()) {
                helper.replace(containerId, fragment, null)
            } else {
                helper.replace(containerId, fragment, tag)
            }
        }
        // commit schedules the transaction asynchronously and throws if the manager's state is
        // already saved.
        helper.commit()
    }
}
