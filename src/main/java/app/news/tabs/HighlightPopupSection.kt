/*
 * Supplies a popup page whose model holds fixed decoded text and whose eligibility check writes
 * highlighted text into that model's path. checkEligibility looks up an AdRefreshTask handler. If
 * none is registered, it returns true without touching the model. Otherwise it builds text from
 * the task's failCount minus one and styles that text inside a decoded message. No command group
 * is offered, because getListener returns null.
 */
package app.news.tabs

import android.graphics.Color
import android.text.SpannableString
import ads.gate.ActionRouter
import ads.refresh.AdRefreshTask
import app.launch.StringConstants
import app.chat.history.DrawableIds
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.registry.BasePage
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import textutil.bytecipher.ByteStringDecoder

class HighlightPopupSection : BasePage() {
    override fun getIconRes(): Int = DrawableIds.img_pop_phone_screen

    /**
     * lastIndex is assigned in apply after construction, so 25 replaces whatever value the
     * constructor left there.
     */
    override fun createModel(): DownloadTask {
        val fid = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 163)
        val etag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 255)
        val dateAdded = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 109)
        val display = ByteStringDecoder.decodeString(byteArrayOf(), 70)
        val forwardCount = 9
        val autoDelete = false
        return DownloadTask(forwardCount, fid, "", "", etag, dateAdded, display, "", "", autoDelete).apply { lastIndex = 25 }
    }

    override fun getListener(): TaskGroup? = null

    override suspend fun checkEligibility(context: Any?): Boolean {
        val snapshot = ActionRouter.instance().findHandler(StringConstants.octonaryKey) as? AdRefreshTask ?: return true
        // For example, a failCount of 3 gives 2, and 0 gives -1, since nothing clamps the value.
        val cardSelectionCount = snapshot.failCount - 1
        val displayName = LogHelper.appendDecodedValue(byteArrayOf(), 92, StringBuilder().append(cardSelectionCount))
        val target = getModel()
        // content ends with displayName, so the search below finds a match. It may be an earlier
        // copy if the decoded prefix happens to contain the same text.
        val content = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 49) + displayName + ""
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, and that
        // exception leaves this suspend function uncaught.
        val color = Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 36))
        val keys = arrayOf<String?>(displayName.toString())
        val string = SpannableString(content)
        // Colors and bolds the first occurrence of each key in the content
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // A missing key stops the loop instead of moving on to the next key. With
                        // the single key built above, the two behave the same.
                        break
                    }
                    LogHelper.setColorSpan(color, string, start, key.length + start, 33)
                    LogHelper.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        // getModel supplies the object that receives the styled text, which makes this check the
        // step that fills path.
        target.path = string
        return true
    }
}
