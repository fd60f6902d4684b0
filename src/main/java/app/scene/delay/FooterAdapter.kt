/*
 * Renders a footer row whose title joins the app name, a decoded separator, the bound day count
 * and the suffix 天, then tints the count with a decoded color. onCreateViewHolder inflates the
 * footer layout, and the inner holder's bindData builds the styled text and assigns it to the
 * title view.
 */
package app.scene.delay

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.getResources2
import app.embed.codec.Base64Decrypt
import app.embed.text.span.helper.TextHelper as SpanHelper
import app.scene.R
import app.ui.binding2.NetworkTitleBinding
import codec.text.StringDecoder
import ui.fragment.base.BindingListAdapter

class FooterAdapter : BindingListAdapter<Int>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FooterViewHolder(inflater.inflate(
            R.layout.scenes_item_home_footer, parent, false
        ))
    }

    inner class FooterViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindData(data: Int) {
            // The same string is placed in the title and then searched for below, so the colored
            // span lines up with the count; for example, 12 gives "12".
            val dayText: String = data.toString()

            val fullText = "${getResources2().getText(R.string.app_name)}${StringDecoder.decode(byteArrayOf(), 8)}${dayText}天"

            val titleView: TextView = (binding as NetworkTitleBinding).titleView
            val highlightWords: Array<String?> = arrayOf(dayText)
            // Color.parseColor throws IllegalArgumentException when the decoded text is not a
            // recognized color, and a result of 0 leaves the title uncolored.
            val color = Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 82))
            val spannable = SpannableString(fullText)
            // Colors each highlighted word; stops at the first word that is not found
            if (color != 0) {
                for (word in highlightWords) {
                    if (word != null) {
                        val start = fullText.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        // indexOf gives the first match, so for "12" the span covers [start, start
                        // + 2); EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking
                        // the color.
                        SpanHelper.setColorSpan(color, spannable, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            titleView.text = spannable
        }
    }
}
