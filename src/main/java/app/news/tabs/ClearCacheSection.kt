/*
 * Builds a page with an icon, a DownloadTask model filled from decoded strings, and a group of
 * three commands. Each command handler waits through waitFor(700L) and then returns true. Only the
 * first handler also kills background apps and writes the count into the model's etag.
 */
package app.news.tabs

import app.embed.codec.Base64Decrypt
import app.embed.text.append.DecodingAppender
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.registry.BasePage
import app.chat.history.DrawableIds
import app.crashreport.ProcessUtils
import runtime.async.core.timing.waitFor
import strings.cipher.ByteStringDecoder
import java.util.ArrayList

class ClearCacheSection : BasePage() {

    override fun getIconRes() = DrawableIds.news_tp_pop_yxsdbm

    override fun createModel() = DownloadTask(
        1,
        ByteStringDecoder.decode(byteArrayOf(), 90),
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 197),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 210),
        ByteStringDecoder.decode(byteArrayOf(), 167),
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 103),
        ByteStringDecoder.decode(byteArrayOf(), 51),
        ""
    ).apply {
        // Set after the constructor call, so this value replaces whatever the constructor gave
        // lastIndex.
        lastIndex = 7
    }

    /**
     * Each call builds a new TaskGroup and a new command list, so any state kept in the commands
     * is not shared between calls.
     */
    override fun getListener(): TaskGroup = TaskGroup(
            ByteStringDecoder.decode(byteArrayOf(), 81),
            "",
            ArrayList<Command>().apply {
                // The handler puts a decoded prefix before the kill count and a decoded suffix
                // after it, then replaces the model's etag with the result.
                add(Command(
                    title = ByteStringDecoder.decode(byteArrayOf(), 80),
                    handler = {
                        val cleared = ProcessUtils.killBackgroundApps()
                        val builder = StringBuilder()
                        DecodingAppender.appendInt(byteArrayOf(), 250, builder, cleared)
                        getModel().etag = builder.append(ByteStringDecoder.decode(byteArrayOf(), 106)).toString()
                        waitFor(700L)
                    true })
                )
                // This handler and the next one change no state; they only wait and report
                // success.
                add(Command(
                    title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 238),
                    handler = {
                        waitFor(700L)
                    true })
                )
                add(Command(
                    title = ByteStringDecoder.decode(byteArrayOf(), 198),
                    handler = {
                        waitFor(700L)
                    true })
                )
            }
        )
}
