/*
 * Provides a popup page with a decoded-text model and a group of three commands. The first command
 * calls ProcessUtils.killBackgroundApps, writes text built from the returned count into the
 * model's etag, and then waits. The other two commands only wait 700 ms. Each command block is a
 * suspending lambda that ends in true.
 */
package app.news.tabs

import app.chat.history.DrawableIds
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.registry.BasePage
import app.crashreport.ProcessUtils
import app.embed.codec.Base64Decrypt
import app.embed.text.append.DecodingAppender
import kotlinx.coroutines.delay
import textutil.bytecipher.ByteStringDecoder

class NewsPopupSection : BasePage() {
    override fun getIconRes(): Int = DrawableIds.news_tp_pop_sjncbz

    override fun createModel(): DownloadTask {
        val initialLastRead = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 245)
        val metaTag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 231)
        val path = ByteStringDecoder.decodeString(byteArrayOf(), 196)
        val etag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 83)
        val scanId = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 1)
        val title = ByteStringDecoder.decodeString(byteArrayOf(), 227)
        val cursorKey = 1
        // lastIndex is set in apply after construction, so 5 replaces the constructor's value.
        return DownloadTask(cursorKey, initialLastRead, metaTag, "", path, etag, scanId, title, "").apply { lastIndex = 5 }
    }

    override fun getListener(): TaskGroup? {
            val commands = ArrayList<Command>().apply {
                add(Command(ByteStringDecoder.decodeString(byteArrayOf(), 236)) {
                    val count = ProcessUtils.killBackgroundApps()
                    val target = getModel()
                    val builder = StringBuilder()
                    // The builder receives whatever appendInt writes for the count. The decoded
                    // suffix on the next line then goes after it, and the result replaces etag.
                    DecodingAppender.appendInt(byteArrayOf(), 9, builder, count)
                    target.etag = builder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 56)).toString()
                    // delay suspends the coroutine without blocking its thread, so each of the
                    // three steps takes at least 700 ms, about 2.1 s in total.
                    delay(700)
                    true
                })
                add(Command(ByteStringDecoder.decodeString(byteArrayOf(), 73)) {
                    delay(700)
                    true
                })
                add(Command(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 92)) {
                    delay(700)
                    true
                })
            }
            // Commands keep their insertion order in the list, so the count-based step is first.
            return TaskGroup(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 9), "", commands)
        }
}
