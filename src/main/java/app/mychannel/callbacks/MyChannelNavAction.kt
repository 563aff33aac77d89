/*
 * For kinds 1, 2 and 3, opens one of three fixed web pages through MyChannelFragment.openUrl and
 * returns Unit; for any other kind, returns the PlayerViewModel scoped to the fragment.
 */
package app.mychannel.callbacks

import androidx.lifecycle.ViewModelProvider
import com.ralterix.radio.ui.mychannel.MyChannelFragment
import snow.player.lifecycle.PlayerViewModel

/** kind 1-3 打开对应的电台网址；其余返回 PlayerViewModel。 */
class MyChannelNavAction(
    private val fragment: MyChannelFragment,
    private val kind: Int
) : () -> Any? {
    fun open() {
        when (kind) {
            1 -> MyChannelFragment.openUrl(fragment, "https://www.ximalaya.com/radio/")
            2 -> MyChannelFragment.openUrl(fragment, "https://www.ximalaya.com/category/")
            else -> MyChannelFragment.openUrl(fragment, "https://www.radio.cn/pc-portal/home/index.html")
        }
    }

    /**
     * Only kinds 1-3 reach open, so its else branch serves only kind 3.
     */
    override fun invoke(): Any? = when (kind) {
        1, 2, 3 -> open()
        else -> ViewModelProvider(fragment)[PlayerViewModel::class.java]
    }
}
