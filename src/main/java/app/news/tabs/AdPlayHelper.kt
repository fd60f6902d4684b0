package app.news.tabs

import android.graphics.Color
import app.embed.codec.Base64Decrypt
import app.embed.text.append.DecodingAppender
import app.util.files.FileUtils
import app.util.io.storage.files.helper.StringFormatter

class AdPlayHelper(private val owner: FragmentTabs) {
    suspend operator fun invoke() {
        var reclaimed = 0L
        owner.getTabs()?.forEach {
            if (FileUtils.delete(it.path)) {
                reclaimed += it.size
            }
        }
        owner.tabs.set(null)
        val sizeStr = FileUtils.formatSize(reclaimed)
        val builder = StringBuilder()
        DecodingAppender.appendString(byteArrayOf(), 25, builder, sizeStr)
        val msg = DecodingAppender.appendAndBuild(byteArrayOf(), 207, builder)
        owner.view.setEtag(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 6))
        owner.view.setNotice(StringFormatter.format(msg, arrayOf(sizeStr), Color.parseColor(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 253))))
    }

}
