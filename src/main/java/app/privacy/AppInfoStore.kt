package app.privacy

import app.splash.AppInfoHolder
import org.koin.core.context.GlobalContext

/**
 * The app's channel info (an app.channel.AppInfo), taken from the Koin container that runs now.
 */
object AppInfoStore {
    /**
     * The getter builds a new Lazy on every read, so nothing is cached between reads.
     */
    val appInfo: Lazy<AppInfoHolder>
        get() = lazy { GlobalContext.get().get<AppInfoHolder>() }
}
