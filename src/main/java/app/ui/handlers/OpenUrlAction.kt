/*
 * No-argument action that opens one of three fixed web pages through MainFragment.openUrl for its
 * fragment: kind 0 and 1 pick the first two, any other kind the third.
 */
package app.ui.handlers

import com.ralterix.radio.ui.main.MainFragment

class OpenUrlAction(
    private val fragment: MainFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> MainFragment.openUrl(fragment, "https://www.ximalaya.com/radio/")
            1 -> MainFragment.openUrl(fragment, "https://www.ximalaya.com/category/")
            else -> MainFragment.openUrl(fragment, "https://www.radio.cn/pc-portal/home/index.html")
        }
    }
}
