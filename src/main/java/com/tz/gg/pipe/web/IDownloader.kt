/*
 * Declares an ARouter provider contract for starting a download from a URL, plus a value class
 * that pairs an integer code with a URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import com.codec.builder.core.BuilderCipher
import com.codec.strings.core.impl.StringCipher
import shared.text.ByteStringDecoder

/**
 * 下载器接口
 */
interface IDownloader : IProvider {
    /**
     * 开始下载
     * @param url 下载地址
     */
    fun download(url: String)
    class DownloadRequest(val code: Int, val url: String) {
        override fun equals(other: Any?): Boolean {
            // Two requests are equal only when both code and url match, which keeps this
            // consistent with hashCode.
            return this === other || other is DownloadRequest && code == other.code && url == other.url
        }
        override fun hashCode(): Int {
            // For example, code 2 with a url hash h gives 62 + h. Int arithmetic wraps on
            // overflow.
            return code * 31 + url.hashCode()
        }
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 134)).append(code)
                .append(ByteStringDecoder.decode(byteArrayOf(), 197)).append(url)
            // Appends one more decoded piece to the builder and returns the finished text.
            return BuilderCipher.appendDecoded(byteArrayOf(75), 98, builder)
        }
    }
}
