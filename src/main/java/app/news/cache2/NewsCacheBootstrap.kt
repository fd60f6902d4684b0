/*
 * Makes one decoder call, with its result discarded, when the companion object is initialized.
 */
package app.news.cache2

import app.util.TextUtil

class NewsCacheBootstrap {

    companion object {
        // 类加载时调用一次解码器
        init {
            TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 25)
        }
    }
}
