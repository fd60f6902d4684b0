package com.mc.cpyr.lib_common.dialog

import TextUtil.ByteCipher.ByteStringDecoder
import android.os.Bundle
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/** The video task dialog (MoneyTaskDialog), opened with the amount it offers under the key that dialog reads. */
object VideoTaskDialog {
    fun newInstance(count: Int): MoneyTaskDialog = MoneyTaskDialog().apply {
        arguments = Bundle().apply { putFloat(ByteStringDecoder.decodeString(byteArrayOf(), 159), count.toFloat()) }
    }
}
