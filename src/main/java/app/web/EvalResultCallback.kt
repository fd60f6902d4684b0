/*
 * Logs a decoded message plus the owner's current URL state value whenever a script result
 * arrives; the result itself goes unused.
 */
package app.web

import android.webkit.ValueCallback
import app.io.filter.Logger2
import app.text.TextUtil

class EvalResultCallback<T>(
    val owner: WebViewController
) : ValueCallback<String> {
    override fun onReceiveValue(response: String?) {
        Logger2.debug(
            TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 203) + owner.urlState.value?.value
        )
    }
}
