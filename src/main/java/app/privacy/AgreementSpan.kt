package app.privacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralterix.radio.ui.SimpleBrowserActivity

/**
 * A link in the privacy dialog, drawn in [color] without an underline: id 0 opens the service
 * agreement, any other id the privacy policy, in the in-app browser.
 */
internal class AgreementSpan(
    private val view: TextView,
    private val text: String,
    private val color: Int,
    private val id: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = if (id == 0) PrivacyDialogHelper.serviceUrl else PrivacyDialogHelper.policyUrl
        // The book-title marks are trimmed from both ends, so the browser title is the bare name.
        SimpleBrowserActivity.start(view.context, url, text.trim('《', '》'))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        // The given colour replaces the default link colour, and no underline is drawn.
        ds.isUnderlineText = false
    }
}
