/*
 * Builds a SpannableStringBuilder one styled segment at a time. build hands a fresh SpanBuilder to
 * the content lambda, and each append runs its style lambda on a second, throwaway SpanBuilder,
 * whose fields become spans over just that segment.
 */
package app.ui.receiver

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Builds styled text: the builder given to [build] collects segments added with [append]; each
 * segment's style function sets the colour, size (px), typeface and click action of that segment.
 */
class SpanBuilder {
    var color: Int? = null
    var textSize: Int = 0
    var typeface: Typeface? = null
    var clickListener: (() -> Unit)? = null

    internal val text = SpannableStringBuilder()

    companion object {
        @JvmStatic
        fun build(content: (SpanBuilder) -> Unit): CharSequence = SpanBuilder().also(content).text
    }
}

fun SpanBuilder.append(segment: String, style: SpanBuilder.() -> Unit) {
    val spec = SpanBuilder().apply(style)
    // Spans cover only this segment, so appending "cd" after "ab" styles 2 until 4. The EXCLUSIVE
    // flags keep later appended text outside those spans.
    val start = text.length
    text.append(segment)
    val end = text.length
    val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    spec.color?.let { text.setSpan(ForegroundColorSpan(it), start, end, flags) }
    // The default size of 0, or any negative size, adds no size span.
    if (spec.textSize > 0) text.setSpan(AbsoluteSizeSpan(spec.textSize), start, end, flags)
    // Only the typeface's style, such as bold, is applied, not its font family.
    spec.typeface?.let { text.setSpan(StyleSpan(it.style), start, end, flags) }
    spec.clickListener?.let { onClick ->
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // This re-applies the segment's own colour and removes the underline that a clickable
            // span would otherwise draw.
            override fun updateDrawState(ds: TextPaint) {
                spec.color?.let { ds.color = it }
                ds.isUnderlineText = false
            }
        }, start, end, flags)
    }
}
