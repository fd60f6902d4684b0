/*
 * A page that supplies its icon, builds a DownloadTask as its model and returns a TaskGroup of
 * three Commands. Only the second command touches the model: it reads it through getModel() and
 * rewrites its message and path. The other two commands only pause. Each command's suspending
 * block returns a Boolean result.
 */
package app.news.tabs

import TextUtil.ByteCipher.ByteStringDecoder
import app.embed.codec.text.strings.StringDecoder
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.registry.BasePage
import app.chat.history.DrawableIds
import kotlinx.coroutines.delay

class NewsTipProvider : BasePage() {
    override fun getIconRes() = DrawableIds.news_tp_pop_power_in

    /**
     * lastIndex and etag are assigned in also after the constructor runs, so these values replace
     * any the constructor set.
     */
    override fun createModel() = DownloadTask(
        3,
        ByteStringDecoder.decode(byteArrayOf(), 100),
        ByteStringDecoder.decode(byteArrayOf(), 130),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 170),
        ByteStringDecoder.decode(byteArrayOf(), 67),
        ByteStringDecoder.decode(byteArrayOf(), 6),
        StringDecoder.decode(byteArrayOf(), 72),
        "",
    ).also { task -> task.lastIndex = 13; task.etag = "" }

    // Three steps; each waits 700 ms and then reports success.
    override fun getListener(): TaskGroup = TaskGroup(
            ByteStringDecoder.decode(byteArrayOf(), 190),
            "",
            ArrayList<Command>().apply {
                add(Command(StringDecoder.decode(byteArrayOf(), 140)) {
                    delay(700L)
                    true
                })
                add(Command(StringDecoder.decode(byteArrayOf(), 75)) {
                    // The fields are written before the delay, so they already hold their new
                    // values while this step waits.
                    val task = getModel()
                    task.message = StringDecoder.decode(byteArrayOf(), 136)
                    task.path = StringDecoder.decode(byteArrayOf(), 129)
                    delay(700L)
                    true
                })
                add(Command(ByteStringDecoder.decode(byteArrayOf(), 6)) {
                    delay(700L)
                    true
                })
            },
        )
}
