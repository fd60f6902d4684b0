/*
 * Builds clickable text for a confirm dialog. buildLinkText copies the given text into a
 * SpannableStringBuilder and attaches a ClickableLinkSpan to each of two link phrases. Each span's
 * action records a notice event and opens either the user agreement or the privacy policy page.
 * The spans draw in the app accent colour with an underline. The formatting itself never uses
 * linkUrl or hintText.
 */
package app.ui.permission

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.ui.AppComponentHolder
import app.base.rxlifecycle.RxViewModel
import app.base.ui.core.util.theme.LocationViewModel
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.main.ui.util.PageNavigator
import lib.cipher.ByteStringDecoder
import TextUtil.observable.ObservableValue

class LinkTextFormatter : RxViewModel() {

    val linkUrl = ObservableValue<CharSequence>()
    val hintText = ObservableValue<CharSequence>()

    /** The confirm dialog's text with the agreement and privacy links made clickable. */
    fun format(text: CharSequence): SpannableStringBuilder = buildLinkText(text)

    fun addLinkSpan(builder: SpannableStringBuilder, linkText: String, action: () -> Unit) {
        // Only the first occurrence of the phrase is linked; a phrase missing from the text is
        // skipped silently and stays plain.
        val index = builder.indexOf(linkText)
        if (index == -1) return
        val span = ClickableLinkSpan(action)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase from joining the
        // link.
        builder.setSpan(span, index, index + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildLinkText(text: CharSequence): SpannableStringBuilder {
        val span = SpannableStringBuilder(text)

        addLinkSpan(
            span,
            Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(),
                128
            )
        ) {
            EventDispatcher.onNotice(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    214
                )
            )
            PageNavigator.openUserAgreement()
        }

        addLinkSpan(
            span,
            Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(),
                28
            )
        ) {
            EventDispatcher.onNotice(
                Base64Decrypt.decodeAndDecrypt(
                    byteArrayOf(),
                    230
                )
            )
            PageNavigator.openPrivacyPolicy()
        }
        return span
    }

    class ClickableLinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            (view as? TextView)?.let {
                // A transparent highlight hides the selection tint the TextView would otherwise
                // show over the tapped link.
                it.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val appComponent = AppComponentHolder.baseAppComponent
            // The colour is looked up on each draw rather than stored in the span.
            ds.color = LocationViewModel.getAccentColor(appComponent.application)
            ds.isUnderlineText = true
        }
    }
}
