package app.ui.permission

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkTextFormatterTest {

    private val formatter = LinkTextFormatter()

    @Test
    fun linkTextBecomesAClickableSpanThatRunsItsAction() {
        val text = SpannableStringBuilder("Read the Privacy Policy before you agree")
        var opened = 0

        formatter.addLinkSpan(text, "Privacy Policy") { opened++ }

        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(9, text.getSpanStart(spans[0]))
        assertEquals(23, text.getSpanEnd(spans[0]))
        spans[0].onClick(TextView(RuntimeEnvironment.getApplication()))
        assertEquals(1, opened)
    }

    @Test
    fun linkTextNotInTheTextAddsNoSpan() {
        val text = SpannableStringBuilder("Agree to continue")

        formatter.addLinkSpan(text, "User Agreement") { }

        assertTrue(text.getSpans(0, text.length, ClickableSpan::class.java).isEmpty())
    }
}
