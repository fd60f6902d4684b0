/*
 * Creates only AdActionHandler view models; any other requested class makes create throw
 * IllegalArgumentException.
 */
package ad.unlock.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.codec.core.impl.StringCodec

class FlowViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(AdActionHandler::class.java)) {
            AdActionHandler() as T
        } else throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 109))
    }
}
