/*
 * Supplies one page with an icon, an eligibility check that accepts any input, a DownloadTask
 * model and a fragment. The model's strings come from the two decode helpers. Its styled line is
 * the decoded prefix joined to the decoded suffix, with a colour span placed over the suffix's
 * character range. The fragment passes each click on it to the caller's consumer.
 */
package app.news.feed.notice.popup.pages.tabs

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.model.PairConsumer
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.db.dao.DownloadTask
import app.registry.BasePage
import ui.scenes.pre.ScenesPreFragment
import app.chat.history.DrawableIds
import secure.strings.EncodedStrings

internal class ClearButtonListener : BasePage() {
    
    override fun getIconRes(): Int = DrawableIds.news_tp_pop_wifi_disconnect
    
    /**
     * Accepts every argument, including null, so this check never excludes the page.
     */
    override fun isEligible(e: Any?): Boolean = true
    
    override fun createModel(): DownloadTask {
        val title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 227)
        val bucket = EncodedStrings.decode(byteArrayOf(), 157)
        val heading = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 62)
        val subheading = EncodedStrings.decode(byteArrayOf(), 214)
        val prefix = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 147)
        val suffix = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 46)
        return DownloadTask(
            2,
            title,
            bucket,
            "",
            heading,
            subheading,
            LogHelper.concat(
                prefix,
                suffix
            ).let { text ->
                SpannableString(text).apply {
                    // The span covers indices prefix.length up to prefix.length + suffix.length,
                    // so a 4-character prefix and a 3-character suffix colour indices 4 through 6.
                    // INCLUSIVE_EXCLUSIVE means text inserted at index 4 takes the colour, and
                    // text inserted at the end does not.
                    val colorSpan = ForegroundColorSpan(Color.parseColor(EncodedStrings.decode(byteArrayOf(), 184)))
                    // colour only the suffix part of the text
                    setSpan(
                        colorSpan,
                        prefix.length,
                        suffix.length + prefix.length,
                        android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            },
            "",
            ""
        ).apply { lastIndex = 26 }
    }
    
    override fun createFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        // The fragment's isLongClick flag is dropped, so the consumer receives false as its second
        // argument for every click.
        return callback.let { listener ->
            ScenesPreFragment.newInstance { clickedView, isLongClick ->
                listener.accept(clickedView, false)
            }
        }
    }
}
