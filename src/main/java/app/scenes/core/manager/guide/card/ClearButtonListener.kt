/*
 * Works as a function on an ARouter Postcard that adds an integer extra with value 2 under a
 * decoded key.
 */
package app.scenes.core.manager.guide.card

import com.alibaba.android.arouter.facade.Postcard
import common.text.TextDecoder

object ClearButtonListener : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(TextDecoder.decode(byteArrayOf(), 60), 2)
    }
}
