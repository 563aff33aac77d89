package app.ui.callbacks

import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.radio.ui.SimpleBrowserActivity
import com.ralterix.radio.ui.mine.AboutActivity

/**
 * 关于页链接点击：有链接时跳转内部浏览器。
 */
class AboutLinkClickListener(val activity: AboutActivity) : (ExtraInfoLayout.ExtraInfo) -> Unit {

    /**
     * Receives the tapped item; the activity passed in is the context that starts the in-app
     * browser.
     */
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        // Items with a null link do nothing.
        info.link?.let { link ->
            SimpleBrowserActivity.start(activity, link, null)
        }
    }
}
