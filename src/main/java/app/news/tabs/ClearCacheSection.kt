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

    override val iconRes get() = DrawableIds.news_tp_pop_yxsdbm

    override fun createModel() = DownloadTask(
        1,
        name = ByteStringDecoder.decode(byteArrayOf(), 90),
        caption = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 197),
        label = "",
        hint = ByteStringDecoder.decode(byteArrayOf(), 210),
        title = ByteStringDecoder.decode(byteArrayOf(), 167),
        message = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 103),
        subtitle = ByteStringDecoder.decode(byteArrayOf(), 51),
        value = ""
    ).apply {
        lastIndex = 7
    }

    override val listener: TaskGroup
        get() = TaskGroup(
            name = ByteStringDecoder.decode(byteArrayOf(), 81),
            progress = "",
            tasks = ArrayList<Command>().apply {
                add(Command(
                    title = ByteStringDecoder.decode(byteArrayOf(), 80),
                    handler = {
                        val cleared = ProcessUtils.killBackgroundApps()
                        val builder = StringBuilder()
                        DecodingAppender.appendInt(byteArrayOf(), 250, builder, cleared)
                        model.setEtag(builder.append(ByteStringDecoder.decode(byteArrayOf(), 106)).toString())
                        waitFor(700L)
                    true })
                )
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
