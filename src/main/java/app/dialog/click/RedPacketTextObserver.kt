/*
 * Shows an AnimationEvent message in the dialog's amount text as the message followed by 元, with
 * the message part enlarged and coloured.
 */
package app.dialog.click

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/** 在金额文本中放大并着色金额部分。 */
class RedPacketTextObserver<T>(val host: RedPacketObserveFunction) : Observer<T> {

    override fun onChanged(value: T) {
        val it = value as AnimationEvent
        // Continues only when isError is true; in every other case the amount text is left
        // unchanged.
        if (!it.isError) {
            return
        }
        val binding = host.dialog.binding
        // Example: message "8.8" gives "8.8元", while a null message gives "null元" with no spans.
        val totalStr = "${it.message}元"
        val preStr = it.message
        val color = Color.parseColor(o0Ooo00.oo00ooO0(byteArrayOf(), 161))
        binding.amountText
            .setText(
                SpannableString(totalStr).apply {
                    // Spans are skipped when the message is null or the parsed colour is 0.
                    if (preStr != null && color != 0) {
                        // totalStr starts with the message, so start is 0; for "8.8" the spans
                        // cover 0 to 3 and leave 元 unstyled.
                        val start = totalStr.indexOf(preStr)
                        if (start >= 0) {
                            // Size 53 is in dip because the second argument is true;
                            // EXCLUSIVE_EXCLUSIVE stops the spans from spreading to text inserted
                            // at their ends.
                            setSpan(
                                AbsoluteSizeSpan(53, true),
                                start,
                                start + preStr.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(ForegroundColorSpan(color), start, start + preStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                },
            )
    }
}
