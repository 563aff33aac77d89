/*
 * Builds the teenage-mode hint through SpanBuilder with a TeenageModeSpanStyler. It checks that
 * the whole sentence comes out as plain text, with one foreground color span and one bold span,
 * both starting at the phrase the test looks up.
 */
package app.ui.receiver

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.teenage.ui.TeenageModeSpanStyler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The teenage-mode hint, built as the password screen builds it: plain text with one styled word. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpanBuilderTest {
    @Test
    fun onlyTheMiddleSegmentCarriesItsStyle() {
        val text = SpanBuilder.build(TeenageModeSpanStyler(3)) as Spanned
        assertEquals("开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记", text.toString())
        // indexOf finds where the styled phrase begins, so the span checks need no fixed offset
        // into the sentence.
        val start = text.indexOf("长期密码")
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#006FF5"), color.foregroundColor)
        // The color span must cover exactly the phrase's four characters; single() above already
        // fails if a second color span exists.
        assertEquals(start to start + 4, text.getSpanStart(color) to text.getSpanEnd(color))
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(start, text.getSpanStart(bold))
    }
}
