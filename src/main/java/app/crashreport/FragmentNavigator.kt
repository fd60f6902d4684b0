package app.crashreport

import android.util.Log
import androidx.fragment.app.Fragment
import app.embed.codec.Base64Decrypt
import TextUtil.ByteCipher.ByteStringDecoder
import TextUtil.fragment.transaction.FragmentHost
import TextUtil.fragment.transaction.FragmentTransactionHelper

object FragmentNavigator {
    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199)
    }

    fun switchFragment(fragmentHost: FragmentHost, fragment: Fragment, containerId: Int, tag: String) {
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
        val helper = FragmentTransactionHelper(fragmentHost)
        if (fragment.isAdded) {
            helper.showFragment(fragment)
        } else {
            if (tag.isEmpty()) {
                helper.replaceFragment(containerId, fragment, null)
            } else {
                helper.replaceFragment(containerId, fragment, tag)
            }
        }
        helper.commit()
    }
}
