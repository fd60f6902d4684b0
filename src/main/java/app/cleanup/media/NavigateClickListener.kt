/*
 * On click, opens a decoded ARouter path and then finishes the fragment's activity, so that screen
 * closes behind the new route.
 */
package app.cleanup.media

import android.view.View
import app.embed.codec.Base64Decrypt
import com.alibaba.android.arouter.launcher.ARouter

class NavigateClickListener(
    private val fragment: CleanupGuideDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val path = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 87)
        ARouter.getInstance()
            .build(path)
            .navigation()
        fragment.requireActivity().finish()
    }
}
